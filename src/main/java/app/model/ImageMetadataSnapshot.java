/*
 * Immutable, parcelable record of which of five metadata kinds were found in an image: ICC
 * profile, EXIF, Photoshop resources, XMP and extended XMP. The no-argument constructor yields a
 * snapshot with every flag false, and hasAnyContained folds the five flags into one answer.
 * equals, hashCode, toString and writeToParcel all visit the flags in one fixed order, which also
 * matches the order of the five-argument constructor's parameters.
 */
package app.model;

import common.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents the presence of metadata in an image.
 */
public final class ImageMetadataSnapshot implements Parcelable {

    /** Whether the image has an embedded ICC profile. */
    public final boolean iccProfileContained;

    /** Whether the image has an embedded EXIF profile. */
    public final boolean exifContained;

    /** Whether the image has an embedded Adobe Photoshop resources profile. */
    public final boolean photoshopContained;

    /** Whether the image has an embedded XMP profile. */
    public final boolean xmpContained;

    /** Whether the image has an embedded Extended XMP metadata. */
    public final boolean extendedXmpContained;

    /**
     * Creates a new {@link ImageMetadataSnapshot} with default values.
     */
    public ImageMetadataSnapshot() {
        // Delegates with all five flags false, so hasAnyContained on this instance returns false.
        this(false, false, false, false, false);
    }

    public ImageMetadataSnapshot(
        boolean iccProfileContained,
        boolean exifContained,
        boolean photoshopContained,
        boolean xmpContained,
        boolean extendedXmpContained) {
        this.iccProfileContained = iccProfileContained;
        this.exifContained = exifContained;
        this.photoshopContained = photoshopContained;
        this.xmpContained = xmpContained;
        this.extendedXmpContained = extendedXmpContained;
    }

    /**
     * True when at least one flag is set and false only when all five are false. For example, a
     * snapshot with just xmpContained true returns true, and the default snapshot returns false.
     * Evaluation stops at the first true flag.
     */
    public final boolean hasAnyContained() {
        return iccProfileContained || exifContained || photoshopContained || xmpContained ||
               extendedXmpContained;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ImageMetadataSnapshot)) {
            return false;
        } else {
            ImageMetadataSnapshot other = (ImageMetadataSnapshot) o;

            // Flags are compared one at a time in declaration order, and the first mismatch
            // returns false.
            if (this.iccProfileContained != other.iccProfileContained) {
                return false;
            } else if (this.exifContained != other.exifContained) {
                return false;
            } else if (this.photoshopContained != other.photoshopContained) {
                return false;
            } else if (this.xmpContained != other.xmpContained) {
                return false;
            } else return this.extendedXmpContained == other.extendedXmpContained;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the five flags with the usual multiplier 31. It stays consistent with equals
        // because both read exactly the same fields.
        int result = Boolean.hashCode(this.iccProfileContained);
        result = result * 31 + Boolean.hashCode(this.exifContained);
        result = result * 31 + Boolean.hashCode(this.photoshopContained);
        result = result * 31 + Boolean.hashCode(this.xmpContained);
        result = result * 31 + Boolean.hashCode(this.extendedXmpContained);
        return result;
    }

    @Override
    public final String toString() {
        return "ImageMetadataSnapshot(isIccProfileContained=" + this.iccProfileContained
                + ", isExifContained=" + this.exifContained
                + ", isPhotoshopImageResourcesContained=" + this.photoshopContained
                + ", isXmpContained=" + this.xmpContained
                + ", isExtendedXmpContained=" + this.extendedXmpContained + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as an int, 1 for true and 0 for false, in constructor parameter
        // order. A reader must take five ints back in this same order.
        dest.writeInt(this.iccProfileContained ? 1 : 0);
        dest.writeInt(this.exifContained ? 1 : 0);
        dest.writeInt(this.photoshopContained ? 1 : 0);
        dest.writeInt(this.xmpContained ? 1 : 0);
        dest.writeInt(this.extendedXmpContained ? 1 : 0);
    }

    public static final Creator<ImageMetadataSnapshot> CREATOR = new ParcelableCreator(4);
}
