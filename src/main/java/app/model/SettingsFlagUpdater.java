package app.model;

import app.loader.SettingsState;
import app.mvi.StoreContext;
import kotlin.jvm.functions.Function1;

// Replaces one flag of the current settings state with value; selector picks the flag.
public final class SettingsFlagUpdater implements Function1 {

    public final int selector;
    public final boolean value;

    public SettingsFlagUpdater(int selector, boolean value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object item) {
        SettingsState state = (SettingsState) ((StoreContext) item).state;
        // Each mask keeps every field but the one changed; any other selector picks legacy image selection.
        switch (selector) {
            case 1: return SettingsState.copy(state, false, null, null, false, value, false, null, false, false, null, 1007);
            case 2: return SettingsState.copy(state, value, null, null, false, false, false, null, false, false, null, 1022);
            case 3: return SettingsState.copy(state, false, null, null, value, false, false, null, false, false, null, 1015);
            case 4: return SettingsState.copy(state, false, null, null, false, false, value, null, false, false, null, 991);
            case 5: return SettingsState.copy(state, false, null, null, false, false, false, null, false, value, null, 767);
            default: return SettingsState.copy(state, false, null, null, false, false, false, null, value, false, null, 895);
        }
    }
}
