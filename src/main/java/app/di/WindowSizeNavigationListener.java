package app.di;

import android.os.Bundle;

import com.none.tom.exiferaser.ExifEraserActivity;
import com.none.tom.exiferaser.R;

import t0.E_2;

/**
 * Runs on each navigation change and recolors the navigation bar for narrow windows.
 */
public final class WindowSizeNavigationListener implements t0.p_2 {
    public final ExifEraserActivity activity;

    public WindowSizeNavigationListener(ExifEraserActivity exifEraserActivity) {
        this.activity = exifEraserActivity;
    }

    @Override  
    public final void a(E_2 controller, t0.A_2 destination, Bundle bundle) {
        M2.h_2.e(destination, "destination");
        ExifEraserActivity activity = this.activity;
        K0.a_2 windowSizeClass = activity.windowSizeClass;
        // If windowSizeClass is still null this throws, so the activity must set it before the
        // first destination change.
        if (windowSizeClass == null) {
            M2.h_2.j("windowSizeClass");
            throw null;
        }
        // Only narrow windows tint the navigation bar per destination.
        if (windowSizeClass.a < 840) {
            // The start destination gets one color attribute and every other destination the
            // other.
            activity.getWindow().setNavigationBarColor(n3.d_2.R(activity, destination.d_3.a == R.id.dest_start ? 2130903351 : 2130903349));
        }
    }

}
