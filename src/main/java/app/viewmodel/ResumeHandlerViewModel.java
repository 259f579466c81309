/*
 * Gives its screen a store that starts at Idle and is backed by the SavedStateHandle. It passes
 * null where the processing and save-path view models pass their on-create action.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.model.Idle;
import app.mvi.MutableStore;
import app.mvi.Store;
import app.mvi.StoreFactory;
import app.mvi.StoreOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the store of the sixth screen; its state starts idle.
 */
public final class ResumeHandlerViewModel extends ViewModel implements StoreOwner {

    public final SavedStateHandle savedStateHandle;
    public final MutableStore state;

    public ResumeHandlerViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.state = StoreFactory.create$default(this, Idle.INSTANCE, savedStateHandle, null, 4);
    }

    @Override
    public final Store getState() {
        return this.state;
    }
}
