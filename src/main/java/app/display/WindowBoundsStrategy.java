package app.display;

import android.graphics.Rect;

import com.none.tom.exiferaser.ExifEraserActivity;

/**
 * Strategy pattern to provide a uniformed method to retrieve the current window bounds corresponding to
 * the device's Android operating system version.
 */
public interface WindowBoundsStrategy {

    /**
     * Interface fields are implicitly static, so this only exposes the provider singleton.
     */
    WindowMetricsProvider DEFAULT_STRATEGY = WindowMetricsProvider.INSTANCE;

    /**
     * Returns the current windows bounds.
     */
    Rect getWindowBounds(ExifEraserActivity activity);
}
