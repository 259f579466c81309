package app.di;

import java.util.Collections;
import java.util.Map;
import java.util.LinkedHashMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerCollections;
import dagger.internal.LazyClassKeyMap;

/**
 * Builds the view model factory from the application and activity components given at
 * construction.
 */
public final class ViewModelFactoryProvider implements ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent activityComponent;
    public final ViewModelFactoryProvider viewModelFactoryProvider = this;

    public ViewModelFactoryProvider(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        LinkedHashMap mapBuilder = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        Boolean bool = Boolean.TRUE;
        Map instance = mapBuilder;
        // Keys name the view model classes the factory may create.
        instance.put("U1.d", bool);
        instance.put("Z1.n", bool);
        instance.put("W1.o", bool);
        instance.put("b2.k", bool);
        instance.put("d2.j0", bool);
        instance.put("g2.f0", bool);
        // Six keys are always put above, so the unmodifiable branch is the one taken.
        Map<String,Boolean> map = instance.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(instance);


        Map<Class<?>, Boolean> viewModelKeys = LazyClassKeyMap.of(map);
        ActivityComponent activityComponent = this.activityComponent;
        // Instance creation is delegated to A0.e_2, which gets both components.
        A0.e_2 factory = new A0.e_2(8, applicationComponent, activityComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, factory);
    }

}
