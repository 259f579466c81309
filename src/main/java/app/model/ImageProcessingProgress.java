/*
 * Parcelable wrapper around one int display value for processing progress. Two instances are equal
 * exactly when their values match, and the hash is that int's own hash.
 */
package app.model;

import common.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

/** Progress of the image processing. */
public final class ImageProcessingProgress implements Parcelable {

    public final int displayValue;

    public ImageProcessingProgress(int displayValue) {
        this.displayValue = displayValue;
    }

    /**
     * Static so that code holding a bare int, such as FinishedSingle, can print it in the same
     * form as this type's toString; for example, 42 gives
     * ImageProcessingProgress(displayValue=42).
     */
    public static String formatDisplayValue(final int displayValue) {
        return "ImageProcessingProgress(displayValue=" + displayValue + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof ImageProcessingProgress && (
                this.displayValue == ((ImageProcessingProgress) object).displayValue)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.displayValue);
    }

    @Override
    public final String toString() {
        return formatDisplayValue(this.displayValue);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel form is the single int. Neither this method nor the constructor checks its
        // range.
        dest.writeInt(this.displayValue);
    }

    public static final Creator<ImageProcessingProgress> CREATOR = new ParcelableCreator(5);
}
