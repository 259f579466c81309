package app.di;

/**
 * Application-wide component. Each service supplier is an ApplicationServiceProvider wrapped by
 * w2.a_2.a.
 */
public final class ApplicationComponent implements ApplicationInjector, q2.a_2, t2.c_2, v2.a_2 {
    public final h0.m_2 applicationModule;
    public final w2.c_2 contextScopedProvider;
    public final w2.c_2 settingsProvider;
    public final w2.c_2 dataStoreProvider;
    public final w2.c_2 cameraProvider;
    public final w2.c_2 storageProvider;
    public final ApplicationComponent applicationComponent;
    public ApplicationComponent(h0.m_2 applicationModule) {
        this.applicationComponent = this;
        // The suppliers read applicationModule through this component when get runs, not at
        // construction.
        this.applicationModule = applicationModule ;

        // The index selects the case in ApplicationServiceProvider.get, so each field must keep
        // its index.
        this.contextScopedProvider = w2.a_2.a(new ApplicationServiceProvider(this, 0));

        this.settingsProvider = w2.a_2.a(new ApplicationServiceProvider(this, 1));
        this.dataStoreProvider = w2.a_2.a(new ApplicationServiceProvider(this, 2));

        this.cameraProvider = w2.a_2.a(new ApplicationServiceProvider(this, 3));
        this.storageProvider = w2.a_2.a(new ApplicationServiceProvider(this, 4));
    }


}
