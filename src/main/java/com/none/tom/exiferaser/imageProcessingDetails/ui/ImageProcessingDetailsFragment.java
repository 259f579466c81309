/*
 * Lists, for each processed image, its display name, whether it was saved, and whether it held an
 * ICC profile, EXIF, Photoshop, XMP or extended XMP data. The view model is created lazily on the
 * first getViewModel call. onViewCreated subscribes to its state for the view's lifetime and
 * passes no side-effect handler. Every state rebuilds the list from scratch in render.
 */
package com.none.tom.exiferaser.imageProcessingDetails.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ViewModelLazy;
import app.datastore.LiveDataValueSupplier;
import app.datastore.PreferencesSupplier;
import app.datastore.ViewModelStoreSupplier;
import app.fragment.InjectedFragment;
import app.model.ImageMetadataSnapshot;
import app.viewmodel.ImageProcessingDetailsState;
import app.viewmodel.ImageProcessingDetailsViewModel;
import com.none.tom.exiferaser.R;
import com.none.tom.exiferaser.core.image.ImageProcessingSummary;
import com.none.tom.exiferaser.databinding.FragmentImageProcessingDetailsBinding;
import kotlin.Unit;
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
        getViewModel().getState().observe(getViewLifecycleOwner(), (state, continuation) -> {
            render((ImageProcessingDetailsState) state);
            return Unit.INSTANCE;
        }, null);
    }

    /** One text per image: its name, whether it was saved, and the five metadata flags. */
    private void render(ImageProcessingDetailsState state) {
        // Clearing first keeps repeated renders from stacking duplicate entries.
        binding.summaries.removeAllViews();
        for (ImageProcessingSummary summary : state.summaries) {
            ImageMetadataSnapshot snapshot = summary.imageMetadataSnapshot;
            // Each entry begins with the saved or not-saved line carrying the display name. The
            // flag lines follow in a fixed order: ICC profile, EXIF, Photoshop, XMP, extended XMP.
            StringBuilder text = new StringBuilder(getString(summary.isImageSaved()
                    ? R.string.details_saved : R.string.details_not_saved, summary.displayName));
            appendFlag(text, R.string.details_icc_profile, snapshot.iccProfileContained);
            appendFlag(text, R.string.details_exif, snapshot.exifContained);
            appendFlag(text, R.string.details_photoshop, snapshot.photoshopContained);
            appendFlag(text, R.string.details_xmp, snapshot.xmpContained);
            appendFlag(text, R.string.details_extended_xmp, snapshot.extendedXmpContained);
            TextView item = new TextView(requireContext());
            item.setText(text);
            // setPadding takes pixels, so the 24-pixel gap below each entry does not scale with
            // screen density.
            item.setPadding(0, 0, 0, 24);
            binding.summaries.addView(item);
        }
    }

    /**
     * Appends a line break and then details_flag formatted with the flag's label and the yes or no
     * text; for example, an image holding EXIF gets a line pairing the EXIF label with the yes
     * string.
     */
    private void appendFlag(StringBuilder text, int name, boolean contained) {
        text.append('\n').append(getString(R.string.details_flag, getString(name),
                getString(contained ? R.string.details_yes : R.string.details_no)));
    }
}
