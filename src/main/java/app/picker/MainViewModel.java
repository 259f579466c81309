package app.picker;

import android.net.Uri;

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
    public final SaveSettings saveSettings;
    public final MutableStore state;
    /** Set before CameraSuccess: the default save folder when save-path selection is skipped, else null. */
    public Uri savePath;
    /** Read before each ReportUsageShortcut: whether the "legacy image selection" setting is set. */
    public boolean legacyImageSelection;

    public MainViewModel(
            SavedStateHandle savedStateHandle,
            MainRepository mainRepository,
            ImageSourcesRepository imageSourcesRepository,
            SelectionRepository selectionRepository,
            SaveSettings saveSettings
    ) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        Intrinsics.checkNotNullParameter(imageSourcesRepository, "imageSourcesRepository");
        Intrinsics.checkNotNullParameter(selectionRepository, "selectionRepository");
        Intrinsics.checkNotNullParameter(saveSettings, "saveSettings");
        this.savedStateHandle = savedStateHandle;
        this.mainRepository = mainRepository;
        this.imageSourcesRepository = imageSourcesRepository;
        this.selectionRepository = selectionRepository;
        this.saveSettings = saveSettings;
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

    /** Posts ImportSuccess with the stored order in the state, or ImportFailure. */
    public final void loadImageSources() {
        runAction(new MainIntent(0, this, null, null));
    }

    public final void loadNightMode() {
        runAction(new MainIntent(1, this, null, null));
    }

    public final void handleShortcut(String shortcutAction) {
        runAction(new MainIntent(2, this, shortcutAction, null));
    }

    /** The user (or a shortcut) chose a source: posts ReportUsageShortcut, on which its picker opens. */
    public final void chooseImageSource(String shortcutAction) {
        runAction(new MainIntent(3, this, shortcutAction, null));
    }

    public final void toggleReordering() {
        runAction(new MainIntent(4, this, null, null));
    }

    /** Swaps two sources and stores the order: SaveSuccess or SaveFailure. */
    public final void reorderImageSources(int fromIndex, int toIndex) {
        runAction(new MainIntent(5, this, fromIndex, toIndex));
    }

    /** Posts UriSuccess with a new camera target, or DeleteFailure. */
    public final void createCameraImage() {
        runAction(new MainIntent(6, this, null, null));
    }

    /** Stores a camera picture (PreviewSuccess, then CameraSuccess or LoadFailure) or posts PreviewFailure. */
    public final void addCameraImage(Uri uri, boolean taken) {
        runAction(new MainIntent(7, this, uri, taken));
    }

    public final void addImageDirectory(Uri treeUri) {
        runAction(new MainIntent(8, this, treeUri, null));
    }
}
