package app.viewmodel;

import android.net.Uri;

/** Go on to processing with the folder path. */
public final class NavArgCustomPath extends NavArgState {

    public final Uri path;

    public NavArgCustomPath(Uri path) {
        this.path = path;
    }
}
