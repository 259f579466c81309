/*
 * Inflates the processing-details layout and keeps its root, the title and the summaries
 * container. The details screen empties that container and refills it with one text per image.
 * Children are looked up once in the constructor, which is reached only through inflate.
 */
package com.none.tom.exiferaser.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.none.tom.exiferaser.R;

/** View binding of fragment_image_processing_details.xml. */
public final class FragmentImageProcessingDetailsBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView title;
    public final LinearLayout summaries;

    private FragmentImageProcessingDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        // findViewById returns null when the layout lacks the ID, so a missing container shows up
        // only when it is first used.
        this.summaries = rootView.findViewById(R.id.summaries);
    }

    public static FragmentImageProcessingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentImageProcessingDetailsBinding((LinearLayout) inflater.inflate(R.layout.fragment_image_processing_details, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
