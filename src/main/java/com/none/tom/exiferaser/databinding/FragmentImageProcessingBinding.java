/*
 * Inflates the image-processing layout and keeps direct references to its root and to the four
 * views the processing screen updates: the title, the progress and result texts, and the details
 * button. The static inflate builds the view tree. The private constructor then looks up each
 * child once, so callers read fields instead of searching the tree.
 */
package com.none.tom.exiferaser.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.none.tom.exiferaser.R;

/** View binding of fragment_image_processing.xml. */
public final class FragmentImageProcessingBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView title;
    public final TextView progress;
    public final TextView result;
    public final Button details;

    private FragmentImageProcessingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.progress = rootView.findViewById(R.id.progress);
        this.result = rootView.findViewById(R.id.result);
        this.details = rootView.findViewById(R.id.details);
    }

    public static FragmentImageProcessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new FragmentImageProcessingBinding((LinearLayout) inflater.inflate(R.layout.fragment_image_processing, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
