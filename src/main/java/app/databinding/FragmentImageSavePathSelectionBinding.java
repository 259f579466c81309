/*
 * Wraps the inflated save-path layout and keeps direct references to its root and two buttons, so
 * the screen reaches them without further lookups. inflate is the only way to get one: it inflates
 * the layout, then the private constructor resolves both buttons once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.none.tom.exiferaser.R;

/** View binding of fragment_image_save_path_selection.xml, the save-path screen. */
public final class FragmentImageSavePathSelectionBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final Button pathSaveDefault;
    public final Button pathSaveCustom;

    private FragmentImageSavePathSelectionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.pathSaveDefault = rootView.findViewById(R.id.path_save_default);
        this.pathSaveCustom = rootView.findViewById(R.id.path_save_custom);
    }

    /**
     * The root is cast to LinearLayout, so a layout whose root is another view type fails here
     * with ClassCastException.
     */
    public static FragmentImageSavePathSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentImageSavePathSelectionBinding((LinearLayout) inflater.inflate(R.layout.fragment_image_save_path_selection, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
