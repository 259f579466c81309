package app.di;

import V2.G_2;

import Y.L_2;
import Y.P_2;

import android.content.Context;

import app.context.ContextRepository;
import app.repository.CameraRepository;
import app.repository.SettingsRepository;
import app.repository.StorageRepository;
import app.save.SaveSettings;
import app.storage.DataStores;

import java.util.List;

/**
 * Supplies one application-wide service, chosen by providerIndex 0 to 4. ApplicationComponent
 * builds one instance per index.
 */
public final class ApplicationServiceProvider implements w2.c_2 {
    public final ApplicationComponent applicationComponent;
    public final int providerIndex;

    public ApplicationServiceProvider(ApplicationComponent applicationComponent, int providerIndex) {
        this.applicationComponent = applicationComponent;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        ApplicationComponent applicationComponent = this.applicationComponent;
        int index = this.providerIndex;

        h0.m_2 applicationModule = applicationComponent.applicationModule;
        // Cases 0 to 4 give ContextRepository, SettingsRepository, SaveSettings, CameraRepository
        // and StorageRepository. Any other index throws AssertionError.
        switch (index) {
            case 0: {
                Context context = applicationModule.a;
                c3.e_2 defaultDispatcher = G_2.a;
                c3.d_2 dispatcher = c3.d_2.e;
                b2.l_2.i(dispatcher);
                return new ContextRepository(context, dispatcher);
            }
            case 1: {
                Context context = applicationModule.a;
                // Settings use delegatedProperties[1], storage uses [0] and the preferences store
                // uses [2]. Each index must stay paired with its store.
                Y.h_2 dataStore = (Y.h_2) DataStores.settingsDataStore.a(context, DataStores.delegatedProperties[1]);
                c3.e_2 defaultDispatcher = G_2.a;
                b2.l_2.i(defaultDispatcher);
                c3.d_2 dispatcher = c3.d_2.e;
                b2.l_2.i(dispatcher);
                // SettingsRepository is the only service here given both G_2.a and c3.d_2.e.
                return new SettingsRepository(dataStore, defaultDispatcher, dispatcher);
            }
            case 2: {
                Context context = applicationModule.a;
                c0.a_2 preferencesDelegate = DataStores.preferencesDataStore;
                S2.c_2 property = DataStores.delegatedProperties[2];
                // getClass() forces a NullPointerException if the delegate is null.
                preferencesDelegate.getClass();
                M2.h_2.e(context, "thisRef");
                M2.h_2.e(property, "property");
                d0.d_2 instance = preferencesDelegate.d;
                // Create the shared data store once, under the delegate's lock.
                if (instance == null) {
                    synchronized (preferencesDelegate.c) {
                        // Checked again inside the lock, so threads racing past the first check
                        // create only one store.
                        if (preferencesDelegate.d == null) {
                            Context applicationContext = context.getApplicationContext();
                            L2.l_2 produceMigrations = preferencesDelegate.a;
                            M2.h_2.d(applicationContext, "applicationContext");
                            // Migrations and the file location are both built from the application
                            // context.
                            List list = (List) produceMigrations.j(applicationContext);
                            V2.w_2 coroutineScope = preferencesDelegate.b;
                            V1.d_2 produceFile = new V1.d_2(applicationContext, preferencesDelegate);
                            M2.h_2.e(list, "migrations");
                            P_2 storage = new P_2(new V1.d_2(10, produceFile));
                            C1.f_2 corruptionHandler = new C1.f_2(15);
                            List functions = d.k_2.C(new Y.d_2(list, null));

                            L_2 store =  new L_2(storage, functions, corruptionHandler, coroutineScope);

                            d0.d_2 storeWrapper = new d0.d_2(store);
                            // Assigned to d only after the store is fully built.
                            preferencesDelegate.d = new d0.d_2(storeWrapper);
                        }
                        // Reloaded from d inside the lock, so a thread that waited gets the store
                        // another thread created.
                        instance = preferencesDelegate.d;
                        M2.h_2.b(instance);
                    }
                }
                Y.h_2 dataStore = (Y.h_2) instance;
                c3.e_2 defaultDispatcher = G_2.a;


                c3.d_2 dispatcher = c3.d_2.e;
                b2.l_2.i(dispatcher);

                return new SaveSettings(context, dataStore, dispatcher);
            }
            case 3: {
                Context context = applicationModule.a;
                c3.e_2 defaultDispatcher = G_2.a;
                c3.d_2 dispatcher = c3.d_2.e;
                b2.l_2.i(dispatcher);
                return new CameraRepository(context, dispatcher);
            }
            case 4: {
                Context context = applicationModule.a;
                Y.h_2 dataStore = (Y.h_2) DataStores.storageDataStore.a(context, DataStores.delegatedProperties[0]);
                c3.e_2 defaultDispatcher = G_2.a;
                c3.d_2 dispatcher = c3.d_2.e;
                b2.l_2.i(dispatcher);
                return new StorageRepository(dataStore, dispatcher);
            }
            default:
                throw new AssertionError(providerIndex);
        }
    }

}
