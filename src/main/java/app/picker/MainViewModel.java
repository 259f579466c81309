package app.picker;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function2;
import app.mvi.MutableStore;
import app.mvi.Store;
import app.mvi.StoreFactory;
import app.mvi.StoreOwner;
import app.repository.ImageSourcesRepository;
import app.repository.MainRepository;
import app.repository.SelectionRepository;
import app.save.SaveSettings;
import app.util.ContextUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import java.util.List;

/**
 * Owns the picker store. The store starts with an empty source list, reordering off and zero
 * loading tasks, and is tied to the saved state handle.
 */
public final class MainViewModel extends ViewModel implements StoreOwner {

    public final SavedStateHandle savedStateHandle;
    public final MainRepository mainRepository;
    public final ImageSourcesRepository imageSourcesRepository;
    public final SelectionRepository selectionRepository;
    public final SaveSettings settingsRepository;
    public final MutableStore state;

    public MainViewModel(
            SavedStateHandle savedStateHandle,
            MainRepository mainRepository,
            ImageSourcesRepository imageSourcesRepository,
            SelectionRepository selectionRepository,
            SaveSettings settingsRepository
    ) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        Intrinsics.checkNotNullParameter(imageSourcesRepository, "imageSourcesRepository");
        Intrinsics.checkNotNullParameter(selectionRepository, "selectionRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.savedStateHandle = savedStateHandle;
        this.mainRepository = mainRepository;
        this.imageSourcesRepository = imageSourcesRepository;
        this.selectionRepository = selectionRepository;
        this.settingsRepository = settingsRepository;
        // Assigned after the repositories, so they are already set when this view model is passed
        // to the factory.
        this.state = StoreFactory.create$default(this, new MainState(CollectionsKt.emptyList(), false, 0), savedStateHandle, new StoreEffect(2, null), 4);
    }

    @Override
    public final Store getState() {
        return this.state;
    }

    /**
     * Launches the function through ContextUtils and returns its Job, so callers can cancel or
     * await it.
     */
    public final Job runAction(Function2 function) {
        return ContextUtils.launch(this, function);
    }

    public final void addImages(List uris) {
        // A null list fails here, before any work is launched.
        Intrinsics.checkNotNullParameter(uris, "uris");
        runAction(new AddImagesAction(this, uris, null));
    }
}
