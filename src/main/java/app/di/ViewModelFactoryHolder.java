package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds the ViewModelFactoryProvider it was built with and adds no state of its own.
 */
public final class ViewModelFactoryHolder implements V1.h_2, V1.j_2, Y1.g_2, a2.i, c2.i, f2.q_2, i2.x_2, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ViewModelFactoryProvider viewModelFactoryProvider;

    public ViewModelFactoryHolder(ViewModelFactoryProvider viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

}
