/*
 * Gives a ViewModel lookup one of two values read from the same Lazy holder: the owner's
 * ViewModelStore or its default CreationExtras. The kind fixed at construction decides which one.
 * invoke calls getValue on each run, so this class caches nothing. Every branch casts the value to
 * ViewModelStoreOwner, so the holder must yield one whatever the kind.
 */
package app.datastore;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Each call reads the holder's current value, so results follow later changes to it. Odd kinds and
 * the default return its default CreationExtras, or CreationExtras.Empty when the value is not a
 * HasDefaultViewModelProviderFactory; even kinds return its ViewModelStore.
 */
public final class LiveDataValueSupplier extends Lambda implements Function0 {

    /**
     * Selects the result. 0, 2, 4, 6, 8 and 10 give the store; 1, 3, 5, 7 and 9 give the extras.
     * Any other value, such as 11 or -1, falls to the default branch and also gives the extras.
     */
    public final int kind;

    /**
     * Typed Object, but the constructor only accepts a Lazy, and every branch casts it back to
     * Lazy before calling getValue.
     */
    public final Object lazy;

    public LiveDataValueSupplier(Lazy lazy, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value must be a ViewModelStoreOwner here; any other type fails the cast.
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 1: {
                // The extras branches also cast to ViewModelStoreOwner first. A value that
                // implements HasDefaultViewModelProviderFactory but not ViewModelStoreOwner
                // therefore throws ClassCastException instead of reaching the Empty fallback.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                // A value that is not a HasDefaultViewModelProviderFactory yields
                // CreationExtras.Empty instead of failing.
                HasDefaultViewModelProviderFactory defaultsOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            // Nothing checks kind at construction, so an unexpected value such as 12 lands here
            // and returns extras rather than a store.
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
