package com.none.tom.exiferaser.imageProcessing.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelLazy;
import app.datastore.LiveDataValueSupplier;
import app.datastore.PreferencesSupplier;
import app.datastore.ViewModelStoreSupplier;
import app.fragment.InjectedFragment;
import app.viewmodel.ImageProcessingViewModel;
import com.none.tom.exiferaser.databinding.FragmentImageProcessingBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/** Processes the chosen images and shows the progress and the result. */
public final class ImageProcessingFragment extends InjectedFragment<FragmentImageProcessingBinding> {

    public final Lazy viewModel;

    public ImageProcessingFragment() {
        super();
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesSupplier(4, new PreferencesSupplier(3, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageProcessingViewModel.class), new LiveDataValueSupplier(owner, 2),
                new ViewModelStoreSupplier(2, this, owner), new LiveDataValueSupplier(owner, 3));
    }

    public final ImageProcessingViewModel getViewModel() {
        return (ImageProcessingViewModel) viewModel.getValue();
    }

    @Override
    public FragmentImageProcessingBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageProcessingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel();
    }
}
