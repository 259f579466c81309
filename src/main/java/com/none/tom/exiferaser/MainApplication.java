package com.none.tom.exiferaser;

import android.app.Application;

import app.di.ApplicationComponent;
import app.di.ApplicationInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** The application: it owns the application-wide Hilt component. */
public final class MainApplication extends Application implements GeneratedComponentManagerHolder {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new ApplicationComponent(new ApplicationContextModule(this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Nothing is injected into the application; the component is built here, before any
        // activity asks for it.
        ((ApplicationInjector) generatedComponent()).getClass();
        super.onCreate();
    }
}
