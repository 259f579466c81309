package app.model;

import android.os.Parcelable;

/**
 * An image type with a display name and a MIME type.
 */
public abstract class ImageType implements Parcelable {

    /**
     * Subclasses are Parcelable, so each one must also declare its own CREATOR.
     */
    public abstract String getDisplayName();

    public abstract String getMimeType();
}
