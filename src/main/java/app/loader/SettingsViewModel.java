package app.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.save.SaveSettings;

public final class SettingsViewModel extends ViewModel implements v3.c_2 {

    public final SaveSettings settingsRepository;
    public final v3.a_2 state;

    public SettingsViewModel(SavedStateHandle savedStateHandle, SaveSettings settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        // Assigned before state is built, because this object is passed into the state setup while
        // its constructor is still running.
        this.settingsRepository = settingsRepository;
        // The initial state has every flag false and every string empty. The loader receives a
        // null continuation.
        this.state = n3.l_2.j(this,
            new SettingsState(false, "", "", false, false,
                false, "", false, false, ""),
            savedStateHandle, new LoadSettingsCollector(this, null),
            4);
    }

    @Override
    public final v3.a_2 a() {
        return this.state;
    }

    public final kotlinx.coroutines.Job runAction(Function2 action) {
        return b3.a_2.s(this, action);
    }
}
