/*
 * Shows the settings and forwards each change to the view model through the SettingsIntentsKt
 * helpers. The view model answers with a new state, which render writes back into every view. It
 * also sends side effects, which handle turns into folder pickers, a text dialog for the suffix, a
 * single-choice night-mode dialog, applying the saved night mode, or a failure toast. Picked
 * folders and dialog results go back to the view model in turn, so the views show only what the
 * view model reports.
 */
package com.none.tom.exiferaser.settings.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelLazy;
import app.datastore.LiveDataValueSupplier;
import app.datastore.PreferencesSupplier;
import app.datastore.ViewModelStoreSupplier;
import app.fragment.InjectedFragment;
import app.loader.DefaultNightModeSaved;
import app.loader.SetDefaultDisplayNameSuffix;
import app.loader.SetDefaultNightMode;
import app.loader.SettingsIntentsKt;
import app.loader.SettingsOutcome;
import app.loader.SettingsState;
import app.loader.SettingsViewModel;
import app.loader.ChooseDefaultOpenPath;
import app.loader.NoDefaultSavePath;
import app.loader.ChooseDefaultSavePath;
import com.none.tom.exiferaser.R;
import com.none.tom.exiferaser.databinding.FragmentPreferencesBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import util.UtilKt;

/** Shows and changes the settings. */
public final class SettingsFragment extends InjectedFragment<FragmentPreferencesBinding> {

    public final Lazy viewModel;
    /** The folder pickers: what they return becomes the default open or save folder. */
    private final ActivityResultLauncher<Uri> openFolder = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(),
            uri -> { if (uri != null) SettingsIntentsKt.handleDefaultPathOpen(getViewModel(), uri); });
    private final ActivityResultLauncher<Uri> saveFolder = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(),
            uri -> { if (uri != null) SettingsIntentsKt.handleDefaultPathSave(getViewModel(), uri); });
    /** The night mode last chosen, applied to the app once it is stored. */
    private int chosenNightMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;

    public SettingsFragment() {
        super();
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesSupplier(16, new PreferencesSupplier(15, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new LiveDataValueSupplier(owner, 10),
                new ViewModelStoreSupplier(7, this, owner), new LiveDataValueSupplier(owner, 11));
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public FragmentPreferencesBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPreferencesBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsViewModel vm = getViewModel();
        FragmentPreferencesBinding b = binding;
        // A click has already toggled the switch, so each listener passes the new checked value;
        // the view model then decides what render shows.
        b.randomizeFileNames.setOnClickListener(v -> SettingsIntentsKt.handleRandomizeFileNames(vm, b.randomizeFileNames.isChecked()));
        b.autoDelete.setOnClickListener(v -> SettingsIntentsKt.handleAutoDelete(vm, b.autoDelete.isChecked()));
        b.preserveOrientation.setOnClickListener(v -> SettingsIntentsKt.handlePreserveOrientation(vm, b.preserveOrientation.isChecked()));
        b.shareByDefault.setOnClickListener(v -> SettingsIntentsKt.handleShareByDefault(vm, b.shareByDefault.isChecked()));
        b.legacyImageSelection.setOnClickListener(v -> SettingsIntentsKt.handleLegacyImageSelection(vm, b.legacyImageSelection.isChecked()));
        b.skipSavePathSelection.setOnClickListener(v -> SettingsIntentsKt.handleSkipSavePathSelection(vm, b.skipSavePathSelection.isChecked()));
        // These only notify the view model; no dialog or picker opens here.
        b.displayNameSuffix.setOnClickListener(v -> SettingsIntentsKt.chooseDefaultDisplayNameSuffix(vm));
        b.nightMode.setOnClickListener(v -> SettingsIntentsKt.chooseDefaultNightMode(vm));
        b.defaultPathOpen.setOnClickListener(v -> SettingsIntentsKt.chooseDefaultPathOpen(vm));
        b.defaultPathSave.setOnClickListener(v -> SettingsIntentsKt.chooseDefaultPathSave(vm));
        b.clearDefaultPathOpen.setOnClickListener(v -> SettingsIntentsKt.handleDefaultPathOpenClear(vm));
        b.clearDefaultPathSave.setOnClickListener(v -> SettingsIntentsKt.handleDefaultPathSaveClear(vm));
        vm.getState().observe(getViewLifecycleOwner(), (state, continuation) -> {
            render((SettingsState) state);
            return Unit.INSTANCE;
        }, (sideEffect, continuation) -> {
            handle(sideEffect);
            return Unit.INSTANCE;
        });
    }

    /**
     * Every render sets all six switches and all four texts, which undoes any toggle the view
     * model did not keep.
     */
    private void render(SettingsState state) {
        FragmentPreferencesBinding b = binding;
        b.randomizeFileNames.setChecked(state.isRandomizeFileNamesEnabled);
        b.autoDelete.setChecked(state.isAutoDeleteEnabled);
        b.preserveOrientation.setChecked(state.isPreserveOrientationEnabled);
        b.shareByDefault.setChecked(state.isShareByDefaultEnabled);
        b.legacyImageSelection.setChecked(state.isLegacyImageSelectionEnabled);
        b.skipSavePathSelection.setChecked(state.isSkipSavePathSelectionEnabled);
        show(b.displayNameSuffix, R.string.settings_display_name_suffix, state.defaultDisplayNameSuffix);
        show(b.nightMode, R.string.settings_night_mode, state.defaultNightModeName);
        show(b.defaultPathOpen, R.string.settings_default_path_open, state.defaultOpenPathName);
        show(b.defaultPathSave, R.string.settings_default_path_save, state.defaultSavePathName);
    }

    private void show(TextView view, int label, String value) {
        // An empty value shows settings_not_set: with no default save folder, for example, the
        // label appears with that text. value must not be null.
        view.setText(getString(R.string.settings_item, getString(label), value.isEmpty() ? getString(R.string.settings_not_set) : value));
    }

    private void handle(Object sideEffect) {
        SettingsViewModel vm = getViewModel();
        if (sideEffect instanceof ChooseDefaultOpenPath) {
            // The picker starts at the current default folder carried by the side effect.
            openFolder.launch(((ChooseDefaultOpenPath) sideEffect).uri);
        } else if (sideEffect instanceof SettingsOutcome.Companion) {
            // Without a current folder, the picker opens at its own default location.
            openFolder.launch(null);
        } else if (sideEffect instanceof ChooseDefaultSavePath) {
            saveFolder.launch(((ChooseDefaultSavePath) sideEffect).uri);
        } else if (sideEffect == NoDefaultSavePath.INSTANCE) {
            saveFolder.launch(null);
        } else if (sideEffect instanceof SetDefaultDisplayNameSuffix) {
            // The field starts with the current suffix; OK sends the edited text and cancel sends
            // nothing.
            EditText input = new EditText(requireContext());
            input.setText(((SetDefaultDisplayNameSuffix) sideEffect).defaultDisplayNameSuffix);
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.settings_display_name_suffix)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> SettingsIntentsKt.handleDefaultDisplayNameSuffix(vm, input.getText().toString()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if (sideEffect instanceof SetDefaultNightMode) {
            // The map from nightModeNames is split into parallel lists so that a dialog position
            // maps back to its mode: choosing position 1 stores modes.get(1). If the current mode
            // is not a key, indexOf gives -1 and no item is preselected.
            List<Integer> modes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : UtilKt.nightModeNames(requireContext()).entrySet()) {
                modes.add(entry.getKey());
                names.add(entry.getValue());
            }
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.settings_night_mode)
                    .setSingleChoiceItems(names.toArray(new String[0]), modes.indexOf(((SetDefaultNightMode) sideEffect).defaultNightMode),
                            (dialog, which) -> {
                                chosenNightMode = modes.get(which);
                                SettingsIntentsKt.handleDefaultNightMode(vm, chosenNightMode);
                                // Dismissing at once lets one tap both choose and close.
                                dialog.dismiss();
                            })
                    .show();
        } else if (sideEffect == DefaultNightModeSaved.instance) {
            // Applies the mode remembered at selection time, because this singleton side effect
            // carries no mode.
            AppCompatDelegate.setDefaultNightMode(chosenNightMode);
        } else if ("Failure".equals(String.valueOf(sideEffect))) {
            Toast.makeText(requireContext(), R.string.settings_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
