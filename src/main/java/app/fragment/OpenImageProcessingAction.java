/*
 * Gives the navigation action id and an arguments Bundle that carries the folder Uri under the key
 * "savePath", where the destination must read it.
 */
package app.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.none.tom.exiferaser.R;

/** From the save-path screen to processing, with the chosen folder. */
public final class OpenImageProcessingAction implements NavDirections {

    public final Uri path;

    public OpenImageProcessingAction(Uri path) {
        this.path = path;
    }

    @Override
    public int getActionId() {
        return R.id.action_image_save_path_selection_to_image_processing;
    }

    @Override
    public Bundle getArguments() {
        // Built fresh on each call, so changes to one returned Bundle do not reach another.
        Bundle arguments = new Bundle();
        arguments.putParcelable("savePath", path);
        return arguments;
    }
}
