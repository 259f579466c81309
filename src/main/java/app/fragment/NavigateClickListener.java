/*
 * Handles clicks for the two save-path choices on the image save path selection screen. Index 0
 * launches a PickDefaultPathAction on the fragment's view model, and any other index launches a
 * PickCustomPathAction. Both actions start from Uri.EMPTY and a null last argument.
 */
package app.fragment;

import android.net.Uri;
import android.view.View;

import app.viewmodel.ImageSavePathViewModel;
import app.viewmodel.PickCustomPathAction;
import app.viewmodel.PickDefaultPathAction;

import com.none.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment;

public final class NavigateClickListener implements View.OnClickListener {

    public final ImageSavePathSelectionFragment fragment;
    // 0 = default path, any other value = custom path
    public final int index;

    public NavigateClickListener(ImageSavePathSelectionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // The view model is fetched at click time, not held, so the click always goes to
                // the fragment's current view model.
                ImageSavePathViewModel viewModel = fragment.getViewModel();
                viewModel.launch(new PickDefaultPathAction(Uri.EMPTY, viewModel, null));
                break;
            }
            default: {
                ImageSavePathViewModel viewModel = fragment.getViewModel();
                viewModel.launch(new PickCustomPathAction(Uri.EMPTY, viewModel, null));
                break;
            }
        }
    }

}
