package app.di;

import androidx.lifecycle.S_2;

/**
 * Per-view-model component holding the saved state handle and six suppliers.
 */
public final class ViewModelComponent implements s2.d_2, v2.a_2 {
    public final S_2 savedStateHandle;
    public final ScopedServiceProvider modelProvider;
    public final ScopedServiceProvider settingsProvider;
    public final ScopedServiceProvider cameraProvider;
    public final ScopedServiceProvider galleryProvider;
    public final ScopedServiceProvider fileProvider;
    public final ScopedServiceProvider exifProvider;


    public ViewModelComponent(ApplicationComponent coreComponent, ActivityComponent activityComponent, S_2 handle) {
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



}
