package holders;

import androidx.datastore.core.DataStore;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds what the preferences data store is built from, and the store once built (see
 * ApplicationServiceProvider): a = the migrations producer, b = the store's scope, c = the lock,
 * d = the store.
 */
public final class ContextHolder {
    public final Function1 a;
    public final CoroutineScope b;
    public final Object c = new Object();
    public volatile DataStore d;

    public ContextHolder(Function1 produceMigrations, CoroutineScope scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
