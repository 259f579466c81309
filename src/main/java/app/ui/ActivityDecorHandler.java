/*
 * SplashScreenInstaller bound to an ExifEraserActivity. When applyTheme runs, it applies the
 * activity's theme attributes and then sets a HierarchyListener on the window's decor view, so
 * child views being added or removed are reported.
 */
package app.ui;

import common.SplashScreenInstaller;

import views.HierarchyListener;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.none.tom.exiferaser.ExifEraserActivity;

public final class ActivityDecorHandler extends SplashScreenInstaller {

    public final HierarchyListener hierarchyListener;

    public ActivityDecorHandler(
            ExifEraserActivity activity
    ) {
        super(9, activity);
        hierarchyListener = new HierarchyListener(this, activity);
    }

    @Override
    public final void applyTheme() {
        ExifEraserActivity activity = (ExifEraserActivity) target;
        Resources.Theme theme = activity.getTheme();
        // One listener, created in the constructor, is reused on every applyTheme call, and it is
        // attached only after the theme attributes are applied.
        applyThemeAttributes(theme, new TypedValue());
        ((ViewGroup) activity.getWindow().getDecorView())
                .setOnHierarchyChangeListener(hierarchyListener);
    }
}
