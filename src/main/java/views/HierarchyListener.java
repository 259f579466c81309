/*
 * Listens for children added to a view group. From Android 12 (API 31) on, it unregisters itself
 * from that group once the added child is a SplashScreenView. Removals are ignored.
 */
package views;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import common.SplashScreenInstaller;

/**
 * Watches the decor view until the system adds its splash-screen view, then stops watching.
 */
public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final SplashScreenInstaller installer;
    public final Activity activity;

    public HierarchyListener(SplashScreenInstaller installer, Activity activity) {
        this.installer = installer;
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // The version check runs first, so SplashScreenView, a class added in API 31, is never
        // tested on older releases. Clearing the parent's listener ends the watch after the first
        // match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && child instanceof SplashScreenView) {
            ((ViewGroup) parent).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
