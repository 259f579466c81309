/*
 * View-model-scope component that owns one SavedStateHandle and six suppliers, one per view-model
 * class. Each supplier is a ScopedServiceProvider bound to this component and indexed 0 to 5, so
 * its get builds the matching view model with this handle and the app-wide services.
 * getHiltViewModelMap exposes the suppliers to Hilt's view-model factory keyed by class, and the
 * assisted map is left empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Shared by every view model built from this component.
     */
    public final SavedStateHandle savedStateHandle;
    public final ScopedServiceProvider resumeHandlerViewModelProvider;
    public final ScopedServiceProvider imageProcessingDetailsViewModelProvider;
    public final ScopedServiceProvider imageProcessingViewModelProvider;
    public final ScopedServiceProvider imageSavePathViewModelProvider;
    public final ScopedServiceProvider mainViewModelProvider;
    public final ScopedServiceProvider settingsViewModelProvider;


    public ViewModelComponent(ApplicationComponent applicationComponent, ActivityComponent activityComponent, SavedStateHandle handle) {
        this.savedStateHandle = handle;
        // Each index here must match its case in ScopedServiceProvider.get; swapping two would
        // build the wrong view model under a class key.
        this.resumeHandlerViewModelProvider = new ScopedServiceProvider(applicationComponent, this, 0);
        this.imageProcessingDetailsViewModelProvider = new ScopedServiceProvider(applicationComponent, this, 1);
        this.imageProcessingViewModelProvider = new ScopedServiceProvider(applicationComponent, this, 2);
        this.imageSavePathViewModelProvider = new ScopedServiceProvider(applicationComponent, this, 3);
        this.mainViewModelProvider = new ScopedServiceProvider(applicationComponent, this, 4);
        this.settingsViewModelProvider = new ScopedServiceProvider(applicationComponent, this, 5);
    }

    /** The view-model classes, by name, each with the supplier that builds it. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, javax.inject.Provider<ViewModel>> providers = new LinkedHashMap<>();
        providers.put("app.viewmodel.ResumeHandlerViewModel", resumeHandlerViewModelProvider);
        providers.put("app.viewmodel.ImageProcessingDetailsViewModel", imageProcessingDetailsViewModelProvider);
        providers.put("app.viewmodel.ImageProcessingViewModel", imageProcessingViewModelProvider);
        providers.put("app.viewmodel.ImageSavePathViewModel", imageSavePathViewModelProvider);
        providers.put("app.picker.MainViewModel", mainViewModelProvider);
        providers.put("app.loader.SettingsViewModel", settingsViewModelProvider);
        // LazyClassKeyMap turns the name-keyed map into one looked up by Class; entries keep the
        // order of the puts above.
        return LazyClassKeyMap.of(providers);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty: none of the six suppliers is registered for assisted creation.
        return Collections.emptyMap();
    }
}
