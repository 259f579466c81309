package app.viewmodel;

import android.net.Uri;

/** Ask the user for a folder, starting at path. */
public final class NavArgAvailable extends NavArgState {

    public final Uri path;

    public NavArgAvailable(Uri path) {
        this.path = path;
    }
}
