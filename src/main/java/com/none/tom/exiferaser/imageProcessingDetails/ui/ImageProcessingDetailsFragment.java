package com.none.tom.exiferaser.imageProcessingDetails.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelLazy;
import app.datastore.LiveDataValueSupplier;
import app.datastore.PreferencesSupplier;
import app.datastore.ViewModelStoreSupplier;
import app.fragment.InjectedFragment;
import app.viewmodel.ImageProcessingDetailsViewModel;
import com.none.tom.exiferaser.databinding.FragmentImageProcessingDetailsBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/** Shows what metadata each processed image held. */
public final class ImageProcessingDetailsFragment extends InjectedFragment<FragmentImageProcessingDetailsBinding> {

    public final Lazy viewModel;

    public ImageProcessingDetailsFragment() {
        super();
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesSupplier(6, new PreferencesSupplier(5, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageProcessingDetailsViewModel.class), new LiveDataValueSupplier(owner, 4),
                new ViewModelStoreSupplier(3, this, owner), new LiveDataValueSupplier(owner, 5));
    }

    public final ImageProcessingDetailsViewModel getViewModel() {
        return (ImageProcessingDetailsViewModel) viewModel.getValue();
    }

    @Override
    public FragmentImageProcessingDetailsBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageProcessingDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel();
    }
}
