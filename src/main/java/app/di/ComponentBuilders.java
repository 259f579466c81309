/*
 * Supplies the builders that the Hilt runtime calls to make each scoped component. Retained builds
 * an ActivityComponent from the application component, Activity pairs the application and activity
 * components to build a ViewModelFactoryProvider, Fragment wraps a ViewModelFactoryProvider in a
 * ViewModelFactoryHolder, and ViewModel builds a ViewModelComponent from both components plus a
 * saved-state handle. Every setter returns the same builder so calls can chain. Only the handle is
 * kept; the holder, activity, fragment and lifecycle passed in are ignored.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builders through which the Hilt runtime creates the scoped components: activity-retained,
 * activity, fragment and view model.
 */
public final class ComponentBuilders {

    /**
     * Nothing is stored but the application component, so each build call returns a new component
     * over that same one.
     */
    public static final class Retained implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent applicationComponent;

        public Retained(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retained savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityComponent(applicationComponent);
        }
    }

    /**
     * The nested names Activity, Fragment and ViewModel shadow the framework types, which is why
     * their parameters and build results are written with fully qualified names.
     */
    public static final class Activity implements ActivityComponentBuilder {
        public final ApplicationComponent applicationComponent;
        public final ActivityComponent activityComponent;

        public Activity(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Activity activity(android.app.Activity activity) {
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            // The returned ViewModelFactoryProvider serves as Hilt's activity component; it is the
            // type the Fragment builder's constructor takes.
            return new ViewModelFactoryProvider(applicationComponent, activityComponent);
        }
    }

    public static final class Fragment implements FragmentComponentBuilder {
        public final ViewModelFactoryProvider viewModelFactoryProvider;

        public Fragment(ViewModelFactoryProvider viewModelFactoryProvider) {
            this.viewModelFactoryProvider = viewModelFactoryProvider;
        }

        @Override
        public Fragment fragment(androidx.fragment.app.Fragment fragment) {
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            return new ViewModelFactoryHolder(viewModelFactoryProvider);
        }
    }

    public static final class ViewModel implements ViewModelComponentBuilder {
        public final ApplicationComponent applicationComponent;
        public final ActivityComponent activityComponent;
        /**
         * Stays null until savedStateHandle is called, and build passes whatever it holds, so the
         * handle must be set before build.
         */
        public SavedStateHandle savedStateHandle;

        public ViewModel(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewModel savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModel viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            return new ViewModelComponent(applicationComponent, activityComponent, savedStateHandle);
        }
    }
}
