/*
 * Shows the save-path choices. The two path buttons get navigation click listeners, and the view
 * model's states and side effects go to two collectors; both the listeners and the collectors are
 * given this fragment. A folder picked through the launcher reaches the view model, which is
 * created lazily on the first getViewModel call.
 */
package com.none.tom.exiferaser.imageSavePathSelection.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import app.databinding.FragmentImageSavePathSelectionBinding;
import app.datastore.LiveDataValueSupplier;
import app.datastore.PreferencesSupplier;
import app.datastore.ViewModelStoreSupplier;
import app.fragment.InjectedFragment;
import app.fragment.NavigateClickListener;
import app.fragment.UiStateCollector;
import app.viewmodel.ImageSavePathViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/** Lets the user choose the folder the clean copies go to. */
public final class ImageSavePathSelectionFragment extends InjectedFragment<FragmentImageSavePathSelectionBinding> {

    public final Lazy viewModel;

    /** The folder picker; a picked folder goes to the view model. */
    public final ActivityResultLauncher<Uri> launcher = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(), path -> {
                // A null result means the picker closed without a choice, and then nothing is
                // passed on.
                if (path != null) getViewModel().onPathPicked(path);
            });

    public ImageSavePathSelectionFragment() {
        super();
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesSupplier(9, new PreferencesSupplier(8, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageSavePathViewModel.class), new LiveDataValueSupplier(owner, 6),
                new ViewModelStoreSupplier(5, this, owner), new LiveDataValueSupplier(owner, 7));
    }

    public final ImageSavePathViewModel getViewModel() {
        return (ImageSavePathViewModel) viewModel.getValue();
    }

    @Override
    public FragmentImageSavePathSelectionBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageSavePathSelectionBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pathSaveDefault.setOnClickListener(new NavigateClickListener(this, 0));
        binding.pathSaveCustom.setOnClickListener(new NavigateClickListener(this, 1));
        // The first collector receives states and the second side effects; both stop with the
        // view's lifecycle.
        getViewModel().getState().observe(getViewLifecycleOwner(), new UiStateCollector(this, 0), new UiStateCollector(this, 1));
    }
}
