/*
 * Inflates the settings layout and keeps its root, the title, six switches, four texts that each
 * show a setting with its value, and the two buttons that clear the default open and save folders.
 * The settings screen sets the switches from stored state and reads isChecked from them on click,
 * so each switch field serves as both input and display. All lookups run once in the private
 * constructor that inflate calls.
 */
package com.none.tom.exiferaser.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.none.tom.exiferaser.R;

/** View binding of fragment_preferences.xml. */
public final class FragmentPreferencesBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView title;
    /**
     * The six switches map one to one to the boolean settings in the settings state. Each render
     * overwrites their checked state, so a click's value counts only after it has been passed to
     * the view model.
     */
    public final SwitchCompat randomizeFileNames;
    public final SwitchCompat autoDelete;
    public final SwitchCompat preserveOrientation;
    public final SwitchCompat shareByDefault;
    public final SwitchCompat legacyImageSelection;
    public final SwitchCompat skipSavePathSelection;
    public final TextView displayNameSuffix;
    public final TextView nightMode;
    public final TextView defaultPathOpen;
    public final Button clearDefaultPathOpen;
    public final TextView defaultPathSave;
    public final Button clearDefaultPathSave;

    private FragmentPreferencesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.randomizeFileNames = rootView.findViewById(R.id.randomize_file_names);
        this.autoDelete = rootView.findViewById(R.id.auto_delete);
        this.preserveOrientation = rootView.findViewById(R.id.preserve_orientation);
        this.shareByDefault = rootView.findViewById(R.id.share_by_default);
        this.legacyImageSelection = rootView.findViewById(R.id.legacy_image_selection);
        this.skipSavePathSelection = rootView.findViewById(R.id.skip_save_path_selection);
        // These four texts are clickable, and each render rewrites their text.
        this.displayNameSuffix = rootView.findViewById(R.id.display_name_suffix);
        this.nightMode = rootView.findViewById(R.id.night_mode);
        this.defaultPathOpen = rootView.findViewById(R.id.default_path_open);
        this.clearDefaultPathOpen = rootView.findViewById(R.id.clear_default_path_open);
        this.defaultPathSave = rootView.findViewById(R.id.default_path_save);
        this.clearDefaultPathSave = rootView.findViewById(R.id.clear_default_path_save);
    }

    public static FragmentPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentPreferencesBinding((LinearLayout) inflater.inflate(R.layout.fragment_preferences, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
