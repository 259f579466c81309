package app.display;

import androidx.window.layout.WindowMetrics;

import com.none.tom.exiferaser.ExifEraserActivity;

/**
 * Creates window metrics for an activity using the given density provider.
 */
public interface ScalerFactory {

    /**
     * The density source is passed in, so the caller chooses the strategy for the API level.
     */
    WindowMetrics create(
            ExifEraserActivity activity,
            DensityProvider densityProvider
    );
}
