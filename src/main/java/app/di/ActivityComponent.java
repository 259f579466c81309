/*
 * Retained-scope Dagger Hilt component that sits between the application component and the
 * per-activity components. It keeps the ApplicationComponent it was built from and passes it,
 * together with itself, to each new ComponentBuilders.Activity. It also supplies one
 * ActivityRetainedLifecycle, which is created lazily and then reused for as long as this object
 * lives.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Per-activity component that holds the application component and the retained lifecycle provider.
 */
public final class ActivityComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public final ApplicationComponent applicationComponent;
    /**
     * Memoizing supplier: the first get builds a RetainedLifecycleImpl through
     * StateHolderProvider, and every later call returns that same instance.
     */
    public final Provider retainedLifecycleProvider;
    public final ActivityComponent activityComponent = this;


    public ActivityComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // The supplier is wrapped by DoubleCheck.provider once, at construction.
        this.retainedLifecycleProvider = DoubleCheck.provider(new StateHolderProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ComponentBuilders.Activity(applicationComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
