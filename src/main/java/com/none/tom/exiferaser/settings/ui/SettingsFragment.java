package com.none.tom.exiferaser.settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelLazy;
import app.datastore.LiveDataValueSupplier;
import app.datastore.PreferencesSupplier;
import app.datastore.ViewModelStoreSupplier;
import app.fragment.InjectedFragment;
import app.loader.SettingsViewModel;
import com.none.tom.exiferaser.databinding.FragmentPreferencesBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/** Shows and changes the settings. */
public final class SettingsFragment extends InjectedFragment<FragmentPreferencesBinding> {

    public final Lazy viewModel;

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
        getViewModel();
    }
}
