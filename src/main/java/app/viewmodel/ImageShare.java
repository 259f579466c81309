package app.viewmodel;

import android.net.Uri;

/** Side effect of the processing screen: share the single saved image. */
public final class ImageShare {

    public final Uri imageUri;

    public ImageShare(Uri imageUri) {
        this.imageUri = imageUri;
    }
}
