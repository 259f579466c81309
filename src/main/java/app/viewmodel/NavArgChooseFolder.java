package app.viewmodel;

import android.net.Uri;

/** Ask the user for a folder, starting at path. */
public final class NavArgChooseFolder extends NavArgState {

    public final Uri path;

    public NavArgChooseFolder(Uri path) {
        this.path = path;
    }
}
