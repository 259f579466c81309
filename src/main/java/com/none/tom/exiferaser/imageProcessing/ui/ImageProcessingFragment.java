/*
 * Shows a processing run: first a progress percentage, then, once the run ends, a result line and
 * a details button; it also opens the share chooser when asked. The view model is built lazily on
 * the first getViewModel call. onViewCreated subscribes to its state and side effects for the
 * view's lifetime. Each state goes through render and each side effect through share. The details
 * button passes the view model's summaries to the details screen as navigation arguments.
 */
package com.none.tom.exiferaser.imageProcessing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import app.model.FinishedBulk;
import app.model.FinishedSingle;
import app.model.ImageProcessingProgress;
import app.datastore.LiveDataValueSupplier;
import app.datastore.PreferencesSupplier;
import app.datastore.ViewModelStoreSupplier;
import app.fragment.InjectedFragment;
import app.viewmodel.ImageProcessingViewModel;
import app.viewmodel.ImageShare;
import com.none.tom.exiferaser.R;
import com.none.tom.exiferaser.core.image.ImageProcessingSummary;
import com.none.tom.exiferaser.databinding.FragmentImageProcessingBinding;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/** Processes the chosen images and shows the progress and the result. */
public final class ImageProcessingFragment extends InjectedFragment<FragmentImageProcessingBinding> {

    public final Lazy viewModel;

    public ImageProcessingFragment() {
        super();
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner must be read from one
        // thread only, as fragment callbacks on the main thread are.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesSupplier(4, new PreferencesSupplier(3, this)));
        // ViewModelLazy resolves the store and factory and creates or reuses the view model only
        // on the first getValue, so the constructor builds nothing.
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
        binding.details.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            // The summaries are read at click time, so the details screen gets whatever the view
            // model holds at that moment.
            arguments.putParcelableArray(ImageProcessingViewModel.SUMMARIES, getViewModel().getSummaries());
            NavHostFragment.findNavController(this).navigate(R.id.action_image_processing_to_image_processing_details, arguments);
        });
        // The first callback receives each state and the second each side effect; the second casts
        // every side effect to ImageShare.
        getViewModel().getState().observe(getViewLifecycleOwner(), (state, continuation) -> {
            render(state);
            return Unit.INSTANCE;
        }, (sideEffect, continuation) -> {
            share(((ImageShare) sideEffect).imageUri);
            return Unit.INSTANCE;
        });
    }

    private void render(Object state) {
        // Any state other than the three below shows 0 and leaves the result text as it was.
        int progress = 0;
        if (state instanceof ImageProcessingProgress) {
            progress = ((ImageProcessingProgress) state).displayValue;
        } else if (state instanceof FinishedSingle) {
            FinishedSingle single = (FinishedSingle) state;
            progress = single.progress;
            binding.result.setText(getString(single.summary.isImageSaved()
                    ? R.string.processing_single_saved : R.string.processing_single_failed, single.summary.displayName));
        } else if (state instanceof FinishedBulk) {
            // A bulk run counts the saved summaries: for example, 3 summaries of which 2 were
            // saved pass 2 and 3 to processing_bulk.
            progress = 100;
            int saved = 0;
            Object[] summaries = getViewModel().getSummaries();
            for (Object summary : summaries) {
                if (((ImageProcessingSummary) summary).isImageSaved()) saved++;
            }
            binding.result.setText(getString(R.string.processing_bulk, saved, summaries.length));
        }
        binding.progress.setText(getString(R.string.processing_progress, progress));
        boolean finished = state instanceof FinishedSingle || state instanceof FinishedBulk;
        // The details button is visible only after a single or bulk run has finished.
        binding.details.setVisibility(finished ? View.VISIBLE : View.GONE);
    }

    private void share(android.net.Uri imageUri) {
        // The MIME type comes from the content resolver, and the read flag grants the chosen app
        // access to the content URI.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(requireContext().getContentResolver().getType(imageUri))
                .putExtra(Intent.EXTRA_STREAM, imageUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.processing_share)));
    }
}
