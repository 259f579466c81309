/*
 * Produces values by kind for ViewModel and storage setup: a ViewModelProvider.Factory for the
 * fragment kinds, an okio Path to a file under the app's datastore directory for kind 1, and
 * private SharedPreferences for kind 4. What owner and ref must be depends on kind, so each pair
 * has to match the casts of its branch. The pairs are a fragment and a Lazy holder, a Context and
 * a FileNameHolder, or a Context and a String name. This class caches nothing; each invoke
 * re-reads the holder or rebuilds the path.
 */
package app.datastore;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import com.none.tom.exiferaser.imageProcessing.ui.ImageProcessingFragment;
import com.none.tom.exiferaser.imageProcessingDetails.ui.ImageProcessingDetailsFragment;
import com.none.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment;
import com.none.tom.exiferaser.main.ui.MainFragment;
import com.none.tom.exiferaser.settings.ui.SettingsFragment;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import storage.FileNameHolder;

import okio.Path;

import kotlin.Lazy;

/**
 * For the fragment kinds, a factory taken from the holder's current value wins when that value is a
 * HasDefaultViewModelProviderFactory and its getDefaultViewModelProviderFactory() is non-null.
 * Otherwise the owner supplies its own default factory.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    /**
     * Kinds 0, 2, 3, 5 and 6, and every value outside 0 to 6, resolve a factory, each branch using
     * its own fragment type for the fallback. Kind 1 builds a path and kind 4 opens preferences.
     * Kind 7 or -1, for example, reaches the SettingsFragment branch.
     */
    public final int kind;

    /**
     * A fragment for the factory kinds, a Context for kinds 1 and 4.
     */
    public final Object owner;

    /**
     * A Lazy holder for the factory kinds, a FileNameHolder for kind 1, and a preferences name
     * String for kind 4.
     */
    public final Object ref;

    public ViewModelStoreSupplier(int kind, Object owner, Object ref) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public final Object invoke() {
        // This is shared by the branches and stays null unless the value is a
        // HasDefaultViewModelProviderFactory; null sends the branch to the owner fallback.
        HasDefaultViewModelProviderFactory defaultsOwner = null;
        switch (this.kind) {
            case 0: {
                // getValue runs on every call. The cast requires a ViewModelStoreOwner even though
                // only the HasDefaultViewModelProviderFactory side is used.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ref).getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (defaultsOwner != null) {
                    ViewModelProvider.Factory factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Throws ClassCastException if owner is not a ResumeHandlerFragment; the same
                // holds for each fragment type in the later branches.
                return ((ResumeHandlerFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            case 1: {
                Context context = (Context) this.owner;
                String fileName = ((FileNameHolder) this.ref).fileName;
                // With fileName app.preferences_pb, the result is
                // <filesDir>/datastore/app.preferences_pb, taken from the application context's
                // files directory.
                String absolutePath = new File(context.getApplicationContext().getFilesDir(),
                        "datastore/".concat(fileName)).getAbsolutePath();
                // The second argument false leaves the path unnormalized.
                return Path.get(absolutePath, false);
            }
            case 2: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ref).getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (defaultsOwner != null) {
                    ViewModelProvider.Factory factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((ImageProcessingFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ref).getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (defaultsOwner != null) {
                    ViewModelProvider.Factory factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((ImageProcessingDetailsFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            case 4: {
                Context context = (Context) this.owner;
                // MODE_PRIVATE limits the file to this app. Android returns the same
                // SharedPreferences instance for the same name within a process.
                return context.getSharedPreferences((String) this.ref, Context.MODE_PRIVATE);
            }
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ref).getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (defaultsOwner != null) {
                    ViewModelProvider.Factory factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((ImageSavePathSelectionFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            case 6: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ref).getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (defaultsOwner != null) {
                    ViewModelProvider.Factory factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((MainFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            // Every kind not listed above lands here and casts owner to SettingsFragment.
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ref).getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (defaultsOwner != null) {
                    ViewModelProvider.Factory factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((SettingsFragment) this.owner).getDefaultViewModelProviderFactory();
            }
        }
    }
}
