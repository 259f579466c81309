/*
 * Fragment-level component that holds the activity-level ViewModelFactoryProvider and answers
 * Hilt's fragment request for an internal factory factory by delegating to it, so fragments use
 * the same view-model keys and builders as their activity.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelFactoryHolder implements app.fragment.FragmentComponent, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ViewModelFactoryProvider viewModelFactoryProvider;

    public ViewModelFactoryHolder(ViewModelFactoryProvider viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelFactoryProvider.getHiltInternalFactoryFactory();
    }
}
