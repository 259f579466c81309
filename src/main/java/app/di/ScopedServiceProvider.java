/*
 * Builds one view model per get call, picked by the index that ViewModelComponent gives it. Each
 * case passes the owning component's SavedStateHandle plus whichever app-wide services that view
 * model needs. Those services come from ApplicationComponent's memoizing providers, so view models
 * share one instance of each service while each get returns a fresh view model.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.context.ContextRepository;
import app.repository.ImageSourcesRepository;
import app.repository.MainRepository;
import app.repository.SelectionRepository;
import app.save.SaveSettings;

import dagger.internal.Provider;

public final class ScopedServiceProvider implements Provider {
    public final ApplicationComponent applicationComponent;
    public final ViewModelComponent viewModelComponent;
    /**
     * Ranges from 0 to 5, matching the order in which ViewModelComponent builds its suppliers; any
     * other value makes get throw AssertionError.
     */
    public final int providerIndex;

    public ScopedServiceProvider(ApplicationComponent applicationComponent, ViewModelComponent viewModelComponent, int providerIndex) {
        this.applicationComponent = applicationComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // Every case uses this same handle, the one the owning ViewModelComponent was built with.
        SavedStateHandle savedStateHandle =  viewModelComponent.savedStateHandle;

        switch (providerIndex) {
            case 0:
                return new app.viewmodel.ResumeHandlerViewModel(savedStateHandle);
            case 1:
                return new app.viewmodel.ImageProcessingDetailsViewModel(savedStateHandle, (ContextRepository) applicationComponent.contextRepositoryProvider.get());
            case 2:
                return new app.viewmodel.ImageProcessingViewModel(savedStateHandle, (ContextRepository) applicationComponent.contextRepositoryProvider.get(), (SelectionRepository) applicationComponent.selectionRepositoryProvider.get(), (SaveSettings) applicationComponent.saveSettingsProvider.get());
            case 3:
                return new app.viewmodel.ImageSavePathViewModel(savedStateHandle, (SaveSettings) applicationComponent.saveSettingsProvider.get());
            case 4:
                // The only case that reads the main and image-source repositories.
                return new app.picker.MainViewModel(savedStateHandle, (MainRepository) applicationComponent.mainRepositoryProvider.get(), (ImageSourcesRepository) applicationComponent.imageSourcesRepositoryProvider.get(), (SelectionRepository) applicationComponent.selectionRepositoryProvider.get(), (SaveSettings) applicationComponent.saveSettingsProvider.get());
            case 5:
                return new app.loader.SettingsViewModel(savedStateHandle, (SaveSettings) applicationComponent.saveSettingsProvider.get());
            default:
                throw new AssertionError(providerIndex);
        }
    }

}
