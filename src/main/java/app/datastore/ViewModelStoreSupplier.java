package app.datastore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.k_2;

import com.none.tom.exiferaser.imageProcessing.ui.ImageProcessingFragment;
import com.none.tom.exiferaser.imageProcessingDetails.ui.ImageProcessingDetailsFragment;
import com.none.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment;
import com.none.tom.exiferaser.main.ui.MainFragment;
import com.none.tom.exiferaser.settings.ui.SettingsFragment;

import java.io.File;

import runtime.LambdaBase;

import app.functional.ResultSupplier;

import storage.FileNameHolder;

import paths.FileUtils;

import core.StateFlowHolder;

/**
 * For the fragment kinds, a store taken from the holder's current value wins when that value is a
 * k_2 and its c() is non-null. Otherwise the owner supplies the store.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements ResultSupplier {

    public final int kind;

    public final Object owner;

    public final Object ref;

    public ViewModelStoreSupplier(int kind, Object owner, Object ref) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public final Object compute() {
        // This is shared by the branches and stays null unless the value is a k_2, which sends the
        // branch to the owner fallback.
        k_2 defaultsOwner = null;
        switch (this.kind) {
            case 0: {
                g0_2 value = (g0_2) ((StateFlowHolder) this.ref).getValue();
                if (value instanceof k_2) {
                    defaultsOwner = (k_2) value;
                }
                if (defaultsOwner != null) {
                    c0_2 store = defaultsOwner.c();
                    if (store != null) {
                        return store;
                    }
                }
                return ((ResumeHandlerG) this.owner).c();
            }
            case 1: {
                Context context = (Context) this.owner;
                String fileName = ((FileNameHolder) this.ref).fileName;
                // The result is files/datastore/<fileName> under the application files directory,
                // the same directory kind 7 of PreferencesSupplier uses.
                String absolutePath = new File(context.getApplicationContext().getFilesDir(),
                        "datastore/".concat(fileName)).getAbsolutePath();
                return FileUtils.fromString(absolutePath, false);
            }
            case 2: {
                g0_2 value2 = (g0_2) ((StateFlowHolder) this.ref).getValue();
                if (value2 instanceof k_2) {
                    defaultsOwner = (k_2) value2;
                }
                if (defaultsOwner != null) {
                    c0_2 store2 = defaultsOwner.c();
                    if (store2 != null) {
                        return store2;
                    }
                }
                return ((ImageProcessingFragment) this.owner).c();
            }
            case 3: {
                g0_2 value3 = (g0_2) ((StateFlowHolder) this.ref).getValue();
                if (value3 instanceof k_2) {
                    defaultsOwner = (k_2) value3;
                }
                if (defaultsOwner != null) {
                    c0_2 store3 = defaultsOwner.c();
                    if (store3 != null) {
                        return store3;
                    }
                }
                return ((ImageProcessingDetailsFragment) this.owner).c();
            }
            case 4: {
                Context context2 = (Context) this.owner;
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file belongs to this app
                // alone.
                SharedPreferences sharedPreferences = context2.getSharedPreferences((String) this.ref, 0);
                return sharedPreferences;
            }
            case 5: {
                g0_2 value5 = (g0_2) ((StateFlowHolder) this.ref).getValue();
                if (value5 instanceof k_2) {
                    defaultsOwner = (k_2) value5;
                }
                if (defaultsOwner != null) {
                    c0_2 store5 = defaultsOwner.c();
                    if (store5 != null) {
                        return store5;
                    }
                }
                return ((ImageSavePathSelectionFragment) this.owner).c();
            }
            case 6: {
                g0_2 value6 = (g0_2) ((StateFlowHolder) this.ref).getValue();
                if (value6 instanceof k_2) {
                    defaultsOwner = (k_2) value6;
                }
                if (defaultsOwner != null) {
                    c0_2 store6 = defaultsOwner.c();
                    if (store6 != null) {
                        return store6;
                    }
                }
                return ((MainFragment) this.owner).c();
            }
            default: {
                g0_2 value7 = (g0_2) ((StateFlowHolder) this.ref).getValue();
                if (value7 instanceof k_2) {
                    defaultsOwner = (k_2) value7;
                }
                if (defaultsOwner != null) {
                    c0_2 store7 = defaultsOwner.c();
                    if (store7 != null) {
                        return store7;
                    }
                }
                return ((SettingsFragment) this.owner).c();
            }
        }
    }
}
