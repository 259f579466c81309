package app.display;

import android.graphics.Rect;

import com.none.tom.exiferaser.ExifEraserActivity;

/**
 * Window bounds and density before the WindowMetrics API: API 29, and API 28 and lower.
 */
public enum CompatWindowBounds implements WindowBoundsStrategy, DensityProvider {
    API_29,
    LEGACY;

    @Override
    public Rect getWindowBounds(ExifEraserActivity activity) {
        // The activity's window fills what its display reports.
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }

    @Override
    public float getDensity(ExifEraserActivity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }
}
