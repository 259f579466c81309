package com.none.tom.exiferaser.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelLazy;
import app.datastore.LiveDataValueSupplier;
import app.datastore.PreferencesSupplier;
import app.datastore.ViewModelStoreSupplier;
import app.fragment.InjectedFragment;
import app.picker.MainViewModel;
import com.none.tom.exiferaser.databinding.FragmentMainBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/** The start screen: the image sources to choose from. */
public final class MainFragment extends InjectedFragment<FragmentMainBinding> {

    public final Lazy viewModel;

    public MainFragment() {
        super();
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesSupplier(12, new PreferencesSupplier(11, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new LiveDataValueSupplier(owner, 8),
                new ViewModelStoreSupplier(6, this, owner), new LiveDataValueSupplier(owner, 9));
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel();
    }
}
