package app.display;

import android.view.WindowManager;

import com.none.tom.exiferaser.ExifEraserActivity;

/**
 * Returns the current device display density for Android 11 (API Level 30) and later.
 */
public final class CurrentDensity implements DensityProvider {

    @Override
    public final float getDensity(
            ExifEraserActivity activity
    ) {
        // Relies on the WindowMetrics API, so callers must check the platform level before
        // choosing this provider.
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    public static final CurrentDensity INSTANCE = new CurrentDensity();
}
