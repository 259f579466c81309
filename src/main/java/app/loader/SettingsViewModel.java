/*
 * Owns the settings store. It builds a MutableStore through StoreFactory from a SettingsState with
 * every flag false and every string empty, the SavedStateHandle, and a LoadSettingsCollector bound
 * to this view model, and returns that store from getState.
 */
package app.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.save.SaveSettings;

public final class SettingsViewModel extends ViewModel implements app.mvi.StoreOwner {

    public final SaveSettings saveSettings;
    public final app.mvi.MutableStore state;

    /**
     * Both arguments must be non-null; the checks run before the store is created.
     */
    public SettingsViewModel(SavedStateHandle savedStateHandle, SaveSettings saveSettings) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(saveSettings, "saveSettings");
        this.saveSettings = saveSettings;
        this.state = app.mvi.StoreFactory.create$default(this,
            new SettingsState(false, "", "", false, false,
                false, "", false, false, ""),
            savedStateHandle, new LoadSettingsCollector(this, null),
            4);
    }

    @Override
    public final app.mvi.Store getState() {
        return this.state;
    }

    /**
     * Launches action through ContextUtils.launch with this view model and returns the Job, so a
     * caller can cancel it or wait for it.
     */
    public final kotlinx.coroutines.Job runAction(Function2 action) {
        return app.util.ContextUtils.launch(this, action);
    }
}
