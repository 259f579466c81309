/*
 * Hosts the app's navigation graph and joins the activity to Hilt. The component manager is
 * created lazily on first use and then shared. The SavedStateHandleHolder taken from it in
 * onCreate is cleared in onDestroy, and the default view-model factory goes through Hilt. onCreate
 * computes windowSizeClass once before adding the destination listener, so the class is already
 * set when that listener first runs.
 */
package com.none.tom.exiferaser;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.window.core.layout.WindowSizeClass;
import androidx.window.core.layout.WindowSizeClassSelectors;
import androidx.window.layout.WindowMetrics;

import app.di.ActivityContextCallback;
import app.di.ConfigurationChangeView;
import app.di.WindowSizeNavigationListener;
import app.display.CompatWindowBounds;
import app.display.CurrentDensity;
import app.display.ScalerFactory;
import app.display.WindowMetricsProvider;
import app.ui.ActivityDecorHandler;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** The single activity: hosts the navigation graph of the six screens. */
public class ExifEraserActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /** Set once the Hilt component has been asked for; see ActivityContextCallback. */
    public boolean injected = false;

    /** The current window size class, recomputed on each configuration change. */
    public WindowSizeClass windowSizeClass;

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    public ExifEraserActivity() {
        super();
        // Registered in the constructor so the callback is in place before the context becomes
        // available, which happens before onCreate runs.
        addOnContextAvailableListener(new ActivityContextCallback(0, this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager exists, the volatile read skips the lock, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView, and only on Android 12 (API 31) and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new ActivityDecorHandler(this).applyTheme();
        }
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder is given this activity's default view-model creation extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
        setContentView(R.layout.activity_main);
        ((ViewGroup) findViewById(R.id.container)).addView(new ConfigurationChangeView(this));
        handleConfigurationChange();
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host);
        navHost.getNavController().addOnDestinationChangedListener(new WindowSizeNavigationListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is assigned only in onCreate, so this check covers a destroy that happens
        // without it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /** Recomputes the window size class from the current window bounds and density. */
    public final void handleConfigurationChange() {
        ScalerFactory scaler = (activity, densityProvider) -> new WindowMetrics(
                WindowMetricsProvider.select().getWindowBounds(activity), densityProvider.getDensity(activity));
        // The lambda pairs the chosen window bounds with the density of whichever provider is
        // passed: CurrentDensity from API 34 on, CompatWindowBounds.LEGACY on older releases.
        WindowMetrics metrics = scaler.create(this,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? CurrentDensity.INSTANCE : CompatWindowBounds.LEGACY);
        // The dp width and height are matched against the V1 breakpoints, and the result replaces
        // the previous size class.
        windowSizeClass = WindowSizeClassSelectors.computeWindowSizeClass(
                WindowSizeClass.BREAKPOINTS_V1, metrics.getWidthDp(), metrics.getHeightDp());
    }
}
