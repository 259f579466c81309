package com.none.tom.exiferaser.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.none.tom.exiferaser.R;

/** View binding of fragment_image_processing.xml. */
public final class FragmentImageProcessingBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView title;

    private FragmentImageProcessingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
    }

    public static FragmentImageProcessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentImageProcessingBinding((LinearLayout) inflater.inflate(R.layout.fragment_image_processing, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
