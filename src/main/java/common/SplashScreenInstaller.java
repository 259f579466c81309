package common;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Own copy of what the app uses of core-splashscreen's splash-screen installer, whose class is
 * private to the library: kind 9 installs the splash screen on the activity held in target.
 */
public class SplashScreenInstaller {

    public final int kind;

    public final Object target;

    public SplashScreenInstaller(int kind) {
        this(kind, null);
    }

    public SplashScreenInstaller(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Installs the splash screen: the activity moves on to its theme after the splash screen. */
    public void applyTheme() {
        applyThemeAttributes(((Activity) target).getTheme(), new TypedValue());
    }

    /** Applies the theme that the current theme names as postSplashScreenTheme, if any. */
    public final void applyThemeAttributes(Resources.Theme theme, TypedValue value) {
        if (theme.resolveAttribute(androidx.core.splashscreen.R.attr.postSplashScreenTheme, value, true)
                && value.resourceId != 0) {
            ((Activity) target).setTheme(value.resourceId);
        }
    }
}
