/*
 * Builds one app-wide service on demand, choosing it by the index given at construction. Every
 * case first obtains the application Context from the component's module. It then pairs that
 * Context, or a DataStore derived from it, with coroutine dispatchers that are checked for null.
 * Case 2 also creates the shared preferences DataStore the first time any caller reaches it,
 * guarded by the delegate's lock. Results are not cached here; ApplicationComponent wraps each
 * instance in a memoizing provider.
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

import android.content.Context;

import app.datastore.PreferencesSupplier;
import app.context.ContextRepository;
import app.repository.ImageSourcesRepository;
import app.repository.MainRepository;
import app.repository.SelectionRepository;
import app.save.SaveSettings;
import app.storage.DataStores;

import holders.ContextHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ApplicationServiceProvider implements Provider {
    public final ApplicationComponent applicationComponent;
    /**
     * Selects the service that get builds; the component assigns it once.
     */
    public final int providerIndex;

    public ApplicationServiceProvider(ApplicationComponent applicationComponent, int providerIndex) {
        this.applicationComponent = applicationComponent;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        ApplicationContextModule applicationModule = applicationComponent.applicationModule;
        // Cases 0 to 4 give ContextRepository, SelectionRepository, SaveSettings, MainRepository
        // and ImageSourcesRepository. Any other index throws AssertionError.
        switch (providerIndex) {
            case 0: {
                // The module's provideContext factory yields the application context held by
                // ApplicationContextModule.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // Dagger's provides check: a null dispatcher throws NullPointerException here
                // rather than inside the repository.
                Preconditions.checkNotNullFromProvides(dispatcher);
                // ContextRepository receives only the context and the IO dispatcher; no data store
                // is involved.
                return new ContextRepository(context, dispatcher);
            }
            case 1: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
                // Selection uses delegatedProperties[1], image sources use [0] and the preferences store
                // uses [2]. Each index must stay paired with its store.
                DataStore dataStore = DataStores.selectionDataStore.getValue(context, DataStores.delegatedProperties[1]);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                // Only SelectionRepository is given both the default and the IO dispatcher.
                return new SelectionRepository(dataStore, defaultDispatcher, dispatcher);
            }
            case 2: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
                ContextHolder preferencesDelegate = DataStores.preferencesDataStore;
                KProperty property = DataStores.delegatedProperties[2];
                // getClass dereferences the delegate, so a null delegate fails here with
                // NullPointerException before any lock is taken.
                preferencesDelegate.getClass();
                Intrinsics.checkNotNullParameter(context, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // Read without the lock first, so once the store exists, later calls skip
                // synchronization entirely.
                DataStore instance = preferencesDelegate.store;
                // Create the shared data store once, under the delegate's lock.
                if (instance == null) {
                    // Every caller of this case shares the delegate's own lock object, so only one
                    // thread at a time can build the store.
                    synchronized (preferencesDelegate.lock) {
                        // Checked again inside the lock because another thread may have built the
                        // store while this one waited.
                        if (preferencesDelegate.store == null) {
                            Context applicationContext = context.getApplicationContext();
                            Function1 produceMigrations = preferencesDelegate.produceMigrations;
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            // The delegate's migration factory receives the application context
                            // and returns the list handed to the data store's initializer.
                            List list = (List) produceMigrations.invoke(applicationContext);
                            CoroutineScope coroutineScope = preferencesDelegate.scope;
                            PreferencesSupplier produceFile = new PreferencesSupplier(applicationContext, preferencesDelegate);
                            Intrinsics.checkNotNullParameter(list, "migrations");
                            // The file storage serializes preferences with
                            // PreferencesFileSerializer and coordinates through a single-process
                            // coordinator. The file location comes from the wrapped
                            // PreferencesSupplier built from the application context and the
                            // delegate.
                            FileStorage storage = new FileStorage<>(PreferencesFileSerializer.INSTANCE, InterProcessCoordinator_jvmKt::createSingleProcessCoordinator, new PreferencesSupplier(10, produceFile));
                            // Corrupt data is not replaced: the no-op handler lets the read
                            // failure through.
                            NoOpCorruptionHandler corruptionHandler = new NoOpCorruptionHandler();
                            // Folds the whole migration list into one initializer function.
                            List functions = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(list));

                            // The store runs its work in the delegate's coroutine scope.
                            DataStoreImpl store =  new DataStoreImpl(storage, functions, corruptionHandler, coroutineScope);

                            PreferenceDataStore storeWrapper = new PreferenceDataStore(store);
                            // Assigned to store only after the store is fully built.
                            preferencesDelegate.store = new PreferenceDataStore(storeWrapper);
                        }
                        // Reloaded from store inside the lock, so a thread that waited gets the store
                        // another thread created.
                        instance = preferencesDelegate.store;
                        Intrinsics.checkNotNull(instance);
                    }
                }
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);

                // SaveSettings receives the context, the shared preferences store and the IO
                // dispatcher, whether the store was just built or already existed.
                return new SaveSettings(context, instance, dispatcher);
            }
            case 3: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                return new MainRepository(context, dispatcher);
            }
            case 4: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
                DataStore dataStore = DataStores.imageSourcesDataStore.getValue(context, DataStores.delegatedProperties[0]);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                // Image sources receive the data store and the IO dispatcher, but not the context
                // itself.
                return new ImageSourcesRepository(dataStore, dispatcher);
            }
            default:
                throw new AssertionError(providerIndex);
        }
    }

}
