/*
 * Builds one SettingsState in the constructor and, as a reducer, returns it whatever the current
 * state is.
 */
package app.loader;

import kotlin.jvm.functions.Function1;

// Replaces the whole state with the values SettingsLoader read, given in its order.
public final class SettingsSnapshot implements Function1 {

    private final SettingsState state;

    public SettingsSnapshot(boolean skipSelection, String openName, String saveName, boolean legacyMode, boolean shareByDefault,
            boolean randomizeNames, String displayNameSuffix, boolean autoDelete, boolean preserveOrientation, String nightModeName) {
        // Reorders the arguments into SettingsState's field order: randomizeNames comes first and
        // nightModeName last, while skipSelection moves from first to ninth.
        this.state = new SettingsState(randomizeNames, openName, saveName, autoDelete, preserveOrientation, shareByDefault,
                displayNameSuffix, legacyMode, skipSelection, nightModeName);
    }

    @Override
    public final Object invoke(Object item) {
        return state;
    }
}
