package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.save.SaveSettings;
import app.mvi.MutableStore;
import app.mvi.Store;
import app.mvi.StoreFactory;
import app.mvi.StoreOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the store of the save-path screen; the default path starts hidden.
 */
public final class ImageSavePathViewModel extends ViewModel implements StoreOwner {

    public final SavedStateHandle savedStateHandle;
    public final SaveSettings settingsRepository;
    public final MutableStore state;

    public ImageSavePathViewModel(SavedStateHandle savedStateHandle, SaveSettings settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.savedStateHandle = savedStateHandle;
        this.settingsRepository = settingsRepository;
        this.state = StoreFactory.create$default(this, new PathSaveState(false), savedStateHandle, null, 4);
    }

    @Override
    public final Store getState() {
        return this.state;
    }
}
