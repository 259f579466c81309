package app.viewmodel;

import android.os.Parcelable;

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
 * Owns the store of the processing screen; processing starts idle and runs when the store is
 * first used (see ProcessImagesAction).
 */
public final class ImageProcessingViewModel extends ViewModel implements StoreOwner {

    /** Navigation argument: the folder (a document tree Uri) to save the clean copies into. */
    public static final String SAVE_PATH = "savePath";

    /** The summaries of the finished processing; also the details screen's argument. */
    public static final String SUMMARIES = "summaries";

    public final SavedStateHandle savedStateHandle;
    public final ContextRepository contextRepository;
    public final SelectionRepository selectionRepository;
    public final SaveSettings saveSettings;
    public final MutableStore state;

    public ImageProcessingViewModel(SavedStateHandle savedStateHandle, ContextRepository contextRepository, SelectionRepository selectionRepository, SaveSettings saveSettings) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(contextRepository, "contextRepository");
        Intrinsics.checkNotNullParameter(selectionRepository, "selectionRepository");
        Intrinsics.checkNotNullParameter(saveSettings, "saveSettings");
        this.savedStateHandle = savedStateHandle;
        this.contextRepository = contextRepository;
        this.selectionRepository = selectionRepository;
        this.saveSettings = saveSettings;
        this.state = StoreFactory.create$default(this, Idle.INSTANCE, savedStateHandle, new ProcessImagesAction(this, null), 4);
    }

    @Override
    public final Store getState() {
        return this.state;
    }

    /** The summaries of the finished processing, or null before it has finished. */
    public final Parcelable[] getSummaries() {
        return this.savedStateHandle.get(SUMMARIES);
    }
}
