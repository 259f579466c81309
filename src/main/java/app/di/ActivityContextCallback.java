/*
 * Runs one of two steps when the activity's context becomes available, chosen by kind at
 * construction. Kind 0 marks the activity as injected the first time it runs; any other kind
 * installs the AppCompat view factory and restores the delegate's saved state.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.savedstate.SavedStateRegistry;

import com.none.tom.exiferaser.ExifEraserActivity;

public final class ActivityContextCallback implements OnContextAvailableListener {
    /**
     * 0 selects the injection step; every other value selects the AppCompat setup.
     */
    public final int kind;
    public final ExifEraserActivity activity;

    public ActivityContextCallback(int kind, ExifEraserActivity exifEraserActivity) {
        this.kind = kind;
        this.activity = exifEraserActivity;
    }

    @Override  
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                // The flag makes repeat callbacks do nothing. The cast throws ClassCastException
                // if the component is not an ActivityInjector.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector) activity.generatedComponent()).getClass();
                }
                return;
            default:
                AppCompatDelegate delegate = activity.getDelegate();
                // delegate.installViewFactory() runs before the androidx:appcompat registry lookup
                // and delegate.onCreate() after, and that order is kept.
                delegate.installViewFactory();
                SavedStateRegistry registry = activity.getSavedStateRegistry();
                Bundle restoredState = registry.consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(restoredState);
                return;
        }
    }

}
