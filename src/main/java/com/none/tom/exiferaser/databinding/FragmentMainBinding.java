package com.none.tom.exiferaser.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.none.tom.exiferaser.R;

/** View binding of fragment_main.xml. */
public final class FragmentMainBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView title;

    private FragmentMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentMainBinding((LinearLayout) inflater.inflate(R.layout.fragment_main, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
