package app.display;

import com.none.tom.exiferaser.ExifEraserActivity;

/**
 * Strategy pattern to provide uniformed method to retrieve the current device screen density
 * corresponding to the device's Android operating system versions.
 */
public interface DensityProvider {

    /**
     * Returns the density for the window of the given activity.
     */
    float getDensity(ExifEraserActivity activity);
}
