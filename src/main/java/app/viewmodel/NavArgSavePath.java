package app.viewmodel;

import android.net.Uri;

/** Go on to processing with the folder path. */
public final class NavArgSavePath extends NavArgState {

    public final Uri path;

    public NavArgSavePath(Uri path) {
        this.path = path;
    }
}
