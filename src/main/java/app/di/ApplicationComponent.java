/*
 * Root dependency graph of the app. It holds the application context module and five shared
 * service suppliers, which ScopedServiceProvider reads when it builds view models. Because the
 * suppliers memoize, each service is created on its first get and then reused.
 * retainedComponentBuilder starts the chain down to the retained, activity and view-model
 * components.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * Application-wide component. Each service supplier is an ApplicationServiceProvider wrapped by
 * DoubleCheck.provider.
 */
public final class ApplicationComponent implements ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final ApplicationContextModule applicationModule;
    /**
     * The index passed with each supplier picks the switch case in ApplicationServiceProvider.get:
     * 0 context repository, 1 selection, 2 save settings, 3 main, 4 image sources. Changing one
     * number here swaps which object that field yields.
     */
    public final Provider contextRepositoryProvider;
    public final Provider selectionRepositoryProvider;
    public final Provider saveSettingsProvider;
    public final Provider mainRepositoryProvider;
    public final Provider imageSourcesRepositoryProvider;
    public final ApplicationComponent applicationComponent;
    public ApplicationComponent(ApplicationContextModule applicationModule) {
        this.applicationComponent = this;
        // Every supplier case reads this module to obtain the application Context.
        this.applicationModule = applicationModule ;

        this.contextRepositoryProvider = DoubleCheck.provider(new ApplicationServiceProvider(this, 0));

        this.selectionRepositoryProvider = DoubleCheck.provider(new ApplicationServiceProvider(this, 1));
        this.saveSettingsProvider = DoubleCheck.provider(new ApplicationServiceProvider(this, 2));

        this.mainRepositoryProvider = DoubleCheck.provider(new ApplicationServiceProvider(this, 3));
        this.imageSourcesRepositoryProvider = DoubleCheck.provider(new ApplicationServiceProvider(this, 4));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ComponentBuilders.Retained(this);
    }

    /** Empty: the fragment getContext fix stays off. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
