/*
 * Recolors the navigation bar whenever the navigation destination changes, but only while the
 * activity's window is narrower than the expanded width class.
 */
package app.di;

import android.os.Bundle;

import com.none.tom.exiferaser.ExifEraserActivity;
import com.none.tom.exiferaser.R;

import app.ui.ThemeColors;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.window.core.layout.WindowSizeClass;

import kotlin.jvm.internal.Intrinsics;

public final class WindowSizeNavigationListener implements NavController.OnDestinationChangedListener {
    public final ExifEraserActivity activity;

    public WindowSizeNavigationListener(ExifEraserActivity exifEraserActivity) {
        this.activity = exifEraserActivity;
    }

    @Override  
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        WindowSizeClass windowSizeClass = activity.windowSizeClass;
        if (windowSizeClass == null) {
            // windowSizeClass must be set on the activity before the first destination change;
            // otherwise this throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("windowSizeClass");
            throw null;
        }
        // Only narrow windows tint the navigation bar per destination.
        if (windowSizeClass.getMinWidthDp() < WindowSizeClass.WIDTH_DP_EXPANDED_LOWER_BOUND) {
            // Example: reaching dest_start uses colorNavigationBarStart and any other destination
            // uses colorNavigationBar, each resolved from the activity's theme.
            activity.getWindow().setNavigationBarColor(ThemeColors.resolveColor(activity, destination.getId() == R.id.dest_start ? R.attr.colorNavigationBarStart : R.attr.colorNavigationBar));
        }
    }

}
