/*
 * ImageType for WebP that holds a display name and a MIME type given at construction. Equality,
 * hashing and the parcel form all use both strings, with the display name first.
 */
package app.model;

import common.ParcelableCreator;

import android.os.Parcel;

import java.util.Objects;

/** Describes information on the WebP image type. */
public final class Webp extends ImageType {

    public final String displayName;

    public final String mimeType;

    /**
     * Neither argument is checked; SupportedFormats builds one with "WebP" and "image/webp".
     */
    public Webp(String displayName, String mimeType) {
        super();

        this.displayName = displayName;
        this.mimeType = mimeType;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<Webp> CREATOR = new ParcelableCreator(12);

    @Override
    public final String toString() {
        return "Webp(displayName=" + this.displayName + ", mimeType=" + this.mimeType + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Webp)) {
            return false;
        } else {
            Webp that = (Webp) other;

            // Objects.equals lets two null display names compare equal, and the MIME types are
            // then compared the same way.
            if (!Objects.equals(this.displayName, that.displayName)) {
                return false;
            } else return Objects.equals(this.mimeType, that.mimeType);
        }
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so hashCode needs non-null fields even though equals
        // tolerates nulls.
        int result = this.displayName.hashCode();
        result = result * 31 + this.mimeType.hashCode();
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Written as two strings in field order, so a reader must take displayName first, then
        // mimeType.
        dest.writeString(this.displayName);
        dest.writeString(this.mimeType);
    }
}
