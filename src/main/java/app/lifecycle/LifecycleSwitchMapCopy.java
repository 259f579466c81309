package app.lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to switch case indices.
 */
public abstract class LifecycleSwitchMapCopy {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // New int arrays start zero-filled, so any event not set below maps to 0.
        int[] indices = new int[Lifecycle.Event.values().length];
        // Each entry is guarded on its own, so a missing enum constant leaves its slot at 0 and
        // class initialisation still completes.
        try {
            indices[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = indices;
    }
}
