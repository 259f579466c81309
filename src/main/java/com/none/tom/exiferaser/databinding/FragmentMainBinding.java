/*
 * Inflates the start screen's layout and keeps references to its root, the title, the sources
 * container, the four source buttons and the reorder and settings buttons. The main screen removes
 * the source buttons from sources and adds them back in stored order. These fields therefore stay
 * valid, since they hold the same view objects even while the buttons are detached.
 */
package com.none.tom.exiferaser.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.none.tom.exiferaser.R;

/** View binding of fragment_main.xml. */
public final class FragmentMainBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView title;
    public final LinearLayout sources;
    public final Button image;
    public final Button images;
    public final Button folder;
    public final Button camera;
    public final Button reorder;
    public final Button settings;

    private FragmentMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        // Holds only the source buttons: the main screen attaches a click listener to each child
        // by index and reads each button's tag as the source name.
        this.sources = rootView.findViewById(R.id.sources);
        this.image = rootView.findViewById(R.id.image);
        this.images = rootView.findViewById(R.id.images);
        this.folder = rootView.findViewById(R.id.folder);
        this.camera = rootView.findViewById(R.id.camera);
        this.reorder = rootView.findViewById(R.id.reorder);
        this.settings = rootView.findViewById(R.id.settings);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentMainBinding((LinearLayout) inflater.inflate(R.layout.fragment_main, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
