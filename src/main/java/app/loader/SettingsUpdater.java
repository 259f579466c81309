/*
 * Turns a fixed string into a store update that returns a new SettingsState built by
 * SettingsState.copy from the holder's current state.
 */
package app.loader;

import kotlin.jvm.functions.Function1;

// Replaces one string field of the current state with value; selector picks the field.
public final class SettingsUpdater implements Function1 {

    public final int selector;
    public final String value;

    public SettingsUpdater(String value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object item) {
        app.mvi.StoreContext holder = (app.mvi.StoreContext) item;
        switch (selector) {
            // Selector 0 sets the display-name suffix (mask 959 clears bit 64), 1 sets the night
            // mode name (511 clears 512), 2 sets the open path (1021 clears 2), and any other
            // value sets the save path (1019 clears 4). A null value fails in copy's null checks.
            case 0 : return SettingsState.copy((SettingsState)holder.state, false, null, null, false,false, false, this.value, false, false, null, 959);
            case 1 : return SettingsState.copy((SettingsState)holder.state, false, null, null, false,false, false, null, false, false, this.value, 511);
            case 2 : return SettingsState.copy((SettingsState)holder.state, false, this.value, null,false, false, false, null, false, false, null, 1021);
            default : return SettingsState.copy((SettingsState)holder.state, false, null, this.value,false, false, false, null, false, false, null, 1019);
        }
    }
}
