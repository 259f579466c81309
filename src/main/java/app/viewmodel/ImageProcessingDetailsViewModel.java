/*
 * Builds the details screen's store once, in the constructor, from the summaries found in the
 * SavedStateHandle under ImageProcessingViewModel.SUMMARIES, and exposes it through getState for
 * the StoreOwner contract.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.context.ContextRepository;
import app.mvi.MutableStore;
import app.mvi.Store;
import app.mvi.StoreFactory;
import app.mvi.StoreOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the store of the processing details screen: the summaries passed as its argument.
 */
public final class ImageProcessingDetailsViewModel extends ViewModel implements StoreOwner {

    public final SavedStateHandle savedStateHandle;
    public final ContextRepository contextRepository;
    public final MutableStore state;

    public ImageProcessingDetailsViewModel(SavedStateHandle savedStateHandle, ContextRepository contextRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(contextRepository, "contextRepository");
        this.savedStateHandle = savedStateHandle;
        this.contextRepository = contextRepository;
        // A missing argument reads as null, which of turns into an empty list, so the store always
        // starts with a non-null state.
        this.state = StoreFactory.create$default(this,
                ImageProcessingDetailsState.of(savedStateHandle.get(ImageProcessingViewModel.SUMMARIES)), savedStateHandle, null, 4);
    }

    @Override
    public final Store getState() {
        return this.state;
    }
}
