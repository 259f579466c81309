/*
 * Activity-level component that gives Hilt its default view-model factory and builds fragment
 * components. getHiltInternalFactoryFactory pairs a set of allowed view-model class names with a
 * ComponentBuilders.ViewModel that carries the two components this object holds.
 * fragmentComponentBuilder passes this object down, so fragments reach the same factory. A new map
 * and builder are made on every call.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.LinkedHashMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerCollections;
import dagger.internal.LazyClassKeyMap;

public final class ViewModelFactoryProvider implements ActivityInjector, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent activityComponent;
    public final ViewModelFactoryProvider viewModelFactoryProvider = this;

    public ViewModelFactoryProvider(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The size is only a hint; the map grows to hold all six entries.
        LinkedHashMap mapBuilder = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        Boolean bool = Boolean.TRUE;
        // Keys name the view model classes the factory may create.
        mapBuilder.put("app.viewmodel.ResumeHandlerViewModel", bool);
        mapBuilder.put("app.viewmodel.ImageProcessingDetailsViewModel", bool);
        mapBuilder.put("app.viewmodel.ImageProcessingViewModel", bool);
        mapBuilder.put("app.viewmodel.ImageSavePathViewModel", bool);
        mapBuilder.put("app.picker.MainViewModel", bool);
        mapBuilder.put("app.loader.SettingsViewModel", bool);
        // With six entries, the unmodifiable view is always the one chosen.
        Map<String,Boolean> map = mapBuilder.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder);


        // LazyClassKeyMap resolves the name keys so lookups go by Class; the Boolean values are
        // all TRUE and carry no other information.
        Map<Class<?>, Boolean> viewModelKeys = LazyClassKeyMap.of(map);
        // Instance creation is delegated to ComponentBuilders.ViewModel, which gets both components.
        ComponentBuilders.ViewModel factory = new ComponentBuilders.ViewModel(applicationComponent, activityComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, factory);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder tied to this component.
        return new ComponentBuilders.Fragment(this);
    }
}
