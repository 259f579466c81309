package app.display;

import android.graphics.Rect;

import androidx.window.layout.WindowMetricsCalculator;

import com.none.tom.exiferaser.ExifEraserActivity;

/**
 * Window bounds below API 30. The library's helpers for these levels are private, so the bounds
 * come from its public calculator, which picks the helper for the running level. Before API 34 the
 * density is the display's.
 */
public enum CompatWindowBounds implements WindowBoundsStrategy, DensityProvider {
    API_29,
    LEGACY;

    @Override
    public Rect getWindowBounds(ExifEraserActivity activity) {
        return WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).getBounds();
    }

    @Override
    public float getDensity(ExifEraserActivity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }
}
