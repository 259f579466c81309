package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import android.net.Uri;

import app.save.SaveSettings;
import app.mvi.MutableStore;
import app.mvi.Store;
import app.mvi.StoreFactory;
import app.mvi.StoreOwner;
import app.util.ContextUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Owns the store of the save-path screen; the default path starts hidden.
 */
public final class ImageSavePathViewModel extends ViewModel implements StoreOwner {

    public final SavedStateHandle savedStateHandle;
    public final SaveSettings saveSettings;
    public final MutableStore state;

    public ImageSavePathViewModel(SavedStateHandle savedStateHandle, SaveSettings saveSettings) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(saveSettings, "saveSettings");
        this.savedStateHandle = savedStateHandle;
        this.saveSettings = saveSettings;
        this.state = StoreFactory.create$default(this, new PathSaveState(false), savedStateHandle, new PathSaveStateLoader(this), 4);
    }

    @Override
    public final Store getState() {
        return this.state;
    }

    /** Runs a click intent of the screen. */
    public final Job launch(Function2 action) {
        return ContextUtils.launch(this, action);
    }

    /** The user picked a folder: keep access to it and go on with it. */
    public final void onPathPicked(Uri path) {
        launch(new PickCustomPathAction(path, this, null));
    }
}
