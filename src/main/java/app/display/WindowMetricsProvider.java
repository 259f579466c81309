package app.display;

import android.os.Build;

/**
 * Provides a platform-provider strategy to abstract the way the provider retrieve the current
 * window bounds.
 */
public final class WindowMetricsProvider {

    /**
     * Named after the strategy interface, not after this class.
     */
    public static final String TAG = WindowBoundsStrategy.class.getSimpleName();

    /**
     * Retrieves the correct window bounds provider strategy.
     *
     * @return {@link WindowBoundsStrategy} corresponding to the Android operating system version.
     */
    public static WindowBoundsStrategy select() {
        // Checks run from the newest level down: API 30 and up gets CurrentWindowBounds, 29 gets
        // API_29, and anything lower gets LEGACY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            return CurrentWindowBounds.INSTANCE;
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return CompatWindowBounds.API_29;
        else
            return CompatWindowBounds.LEGACY;
    }

    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();
}
