package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Per-view-model component holding the saved state handle and six suppliers.
 */
public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final SavedStateHandle savedStateHandle;
    public final ScopedServiceProvider modelProvider;
    public final ScopedServiceProvider settingsProvider;
    public final ScopedServiceProvider cameraProvider;
    public final ScopedServiceProvider galleryProvider;
    public final ScopedServiceProvider fileProvider;
    public final ScopedServiceProvider exifProvider;


    public ViewModelComponent(ApplicationComponent coreComponent, ActivityComponent activityComponent, SavedStateHandle handle) {
        // The handle is set first, and the suppliers read it from this component when get runs.
        this.savedStateHandle = handle;
        // These suppliers are not wrapped, so each get builds a new instance.
        this.modelProvider = new ScopedServiceProvider(coreComponent, this, 0);
        this.settingsProvider = new ScopedServiceProvider(coreComponent, this, 1);
        this.cameraProvider = new ScopedServiceProvider(coreComponent, this, 2);
        this.galleryProvider = new ScopedServiceProvider(coreComponent, this, 3);
        this.fileProvider = new ScopedServiceProvider(coreComponent, this, 4);
        this.exifProvider = new ScopedServiceProvider(coreComponent, this, 5);
    }

    /** The view-model classes, by name, each with the supplier that builds it. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, javax.inject.Provider<ViewModel>> providers = new LinkedHashMap<>();
        providers.put("app.viewmodel.ResumeHandlerViewModel", modelProvider);
        providers.put("app.viewmodel.ImageProcessingDetailsViewModel", settingsProvider);
        providers.put("app.viewmodel.ImageProcessingViewModel", cameraProvider);
        providers.put("app.viewmodel.ImageSavePathViewModel", galleryProvider);
        providers.put("app.picker.MainViewModel", fileProvider);
        providers.put("app.loader.SettingsViewModel", exifProvider);
        return LazyClassKeyMap.of(providers);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
