package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.context.ContextRepository;
import app.repository.CameraRepository;
import app.repository.SettingsRepository;
import app.repository.StorageRepository;
import app.save.SaveSettings;

import dagger.internal.Provider;

/**
 * Builds one view model per providerIndex 0 to 5, from the saved state handle and application
 * services.
 */
public final class ScopedServiceProvider implements Provider {
    public final ApplicationComponent applicationComponent;
    public final ViewModelComponent viewModelComponent;
    public final int providerIndex;

    public ScopedServiceProvider(ApplicationComponent applicationComponent, ViewModelComponent viewModelComponent, int providerIndex) {
        this.applicationComponent = applicationComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        ApplicationComponent applicationComponent = this.applicationComponent;
        ViewModelComponent viewModelComponent = this.viewModelComponent;
        int index = this.providerIndex;
        SavedStateHandle savedStateHandle =  viewModelComponent.savedStateHandle;

        // The cases follow the same order as the keys put in createViewModelFactory.
        switch (index) {
            case 0:
                // Each get returns a new view model. Shared services come from the application
                // suppliers.
                return new U1.d_2((SavedStateHandle) savedStateHandle);
            case 1:
                return new Z1.n_2(savedStateHandle, (ContextRepository) applicationComponent.contextScopedProvider.get());
            case 2:
                return new W1.o_2(savedStateHandle, (ContextRepository) applicationComponent.contextScopedProvider.get(), (SettingsRepository) applicationComponent.settingsProvider.get(), (SaveSettings) applicationComponent.dataStoreProvider.get());
            case 3:
                return new b2.k_2(savedStateHandle, (SaveSettings) applicationComponent.dataStoreProvider.get());
            case 4:
                return new d2.j0_2(savedStateHandle, (CameraRepository) applicationComponent.cameraProvider.get(), (StorageRepository) applicationComponent.storageProvider.get(), (SettingsRepository) applicationComponent.settingsProvider.get(), (SaveSettings) applicationComponent.dataStoreProvider.get());
            case 5:
                return new g2.f0_2(savedStateHandle, (SaveSettings) applicationComponent.dataStoreProvider.get());
            default:
                // Any index outside 0 to 5 throws AssertionError.
                throw new AssertionError(providerIndex);
        }
    }

}
