package app.display;

import android.graphics.Rect;
import android.view.WindowManager;

import com.none.tom.exiferaser.ExifEraserActivity;

/**
 * Returns the current window bounds for Android 11 (API Level 30) and later.
 */
public final class CurrentWindowBounds implements WindowBoundsStrategy {

    @Override
    public final Rect getWindowBounds(
            ExifEraserActivity activity
    ) {
        // getCurrentWindowMetrics exists only from API 30, so this strategy may only be used on
        // such devices.
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }

    public static final CurrentWindowBounds INSTANCE = new CurrentWindowBounds();
}
