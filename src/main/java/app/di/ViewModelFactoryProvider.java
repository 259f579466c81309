package app.di;

import java.util.Collections;
import java.util.Map;

import m0.J;

/**
 * Builds the view model factory from the application and activity components given at
 * construction.
 */
public final class ViewModelFactoryProvider implements ActivityInjector, s2.a_2, t2.g_2, v2.a_2 {
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent activityComponent;
    public final ViewModelFactoryProvider viewModelFactoryProvider = this;

    public ViewModelFactoryProvider(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    public final J createViewModelFactory() {
        W0.o_2 mapBuilder = new W0.o_2(3);
        Boolean bool = Boolean.TRUE;
        Map instance = mapBuilder.a;
        // Keys name the view model classes the factory may create.
        instance.put("U1.d", bool);
        instance.put("Z1.n", bool);
        instance.put("W1.o", bool);
        instance.put("b2.k", bool);
        instance.put("d2.j0", bool);
        instance.put("g2.f0", bool);
        // Six keys are always put above, so the unmodifiable branch is the one taken.
        Map<String,Boolean> map = instance.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(instance);


        w2.b_2 viewModelKeys = new w2.b_2(map);
        ActivityComponent activityComponent = this.activityComponent;
        // Instance creation is delegated to A0.e_2, which gets both components.
        A0.e_2 factory = new A0.e_2(8, applicationComponent, activityComponent);
        return new J(3, viewModelKeys, factory);
    }

}
