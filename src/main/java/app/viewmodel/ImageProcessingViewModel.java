package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.context.ContextRepository;
import app.model.Idle;
import app.repository.SelectionRepository;
import app.save.SaveSettings;
import app.mvi.MutableStore;
import app.mvi.Store;
import app.mvi.StoreFactory;
import app.mvi.StoreOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the store of the processing screen; processing starts idle.
 */
public final class ImageProcessingViewModel extends ViewModel implements StoreOwner {

    public final SavedStateHandle savedStateHandle;
    public final ContextRepository contextRepository;
    public final SelectionRepository selectionRepository;
    public final SaveSettings settingsRepository;
    public final MutableStore state;

    public ImageProcessingViewModel(SavedStateHandle savedStateHandle, ContextRepository contextRepository, SelectionRepository selectionRepository, SaveSettings settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(contextRepository, "contextRepository");
        Intrinsics.checkNotNullParameter(selectionRepository, "selectionRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.savedStateHandle = savedStateHandle;
        this.contextRepository = contextRepository;
        this.selectionRepository = selectionRepository;
        this.settingsRepository = settingsRepository;
        this.state = StoreFactory.create$default(this, Idle.INSTANCE, savedStateHandle, null, 4);
    }

    @Override
    public final Store getState() {
        return this.state;
    }
}
