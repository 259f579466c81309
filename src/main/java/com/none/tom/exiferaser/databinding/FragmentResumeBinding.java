/*
 * Inflates the resume layout and keeps its root LinearLayout and its title, which the constructor
 * looks up once. inflate is the only way to build an instance, and it casts the inflated root to
 * LinearLayout.
 */
package com.none.tom.exiferaser.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.none.tom.exiferaser.R;

/** View binding of fragment_resume.xml. */
public final class FragmentResumeBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView title;

    private FragmentResumeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
    }

    public static FragmentResumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentResumeBinding((LinearLayout) inflater.inflate(R.layout.fragment_resume, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
