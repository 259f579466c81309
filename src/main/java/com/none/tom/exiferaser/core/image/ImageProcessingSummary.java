package com.none.tom.exiferaser.core.image;

import common.ParcelableCreator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ImageMetadataSnapshot;

import java.util.Objects;

/** The result of processing one image: its name, where its clean copy was saved, what it held. */
public final class ImageProcessingSummary implements Parcelable {

    public final String displayName;

    /** The saved clean copy, or null when the image could not be processed or saved. */
    public final Uri imageUri;

    /** The metadata the image held before processing. */
    public final ImageMetadataSnapshot imageMetadataSnapshot;

    public ImageProcessingSummary(
        String displayName,
        Uri imageUri,
        ImageMetadataSnapshot imageMetadataSnapshot) {
        this.displayName = displayName;
        this.imageUri = imageUri;
        this.imageMetadataSnapshot = imageMetadataSnapshot;
    }

    public final boolean isImageSaved() {
        return this.imageUri != null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<ImageProcessingSummary> CREATOR = new ParcelableCreator(9);

    @Override
    public final String toString() {
        return "ImageProcessingSummary(displayName=" + this.displayName + ", imageUri=" + this.imageUri
                + ", imageMetadataSnapshot=" + this.imageMetadataSnapshot + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ImageProcessingSummary)) {
            return false;
        } else {
            ImageProcessingSummary other = (ImageProcessingSummary) o;
            return Objects.equals(this.displayName, other.displayName)
                    && Objects.equals(this.imageUri, other.imageUri)
                    && Objects.equals(this.imageMetadataSnapshot, other.imageMetadataSnapshot);
        }
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.displayName);
        result = result * 31 + Objects.hashCode(this.imageUri);
        result = result * 31 + this.imageMetadataSnapshot.hashCode();
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The creator reads the name, the Uri and the snapshot in this order.
        dest.writeString(this.displayName);
        dest.writeParcelable(this.imageUri, flags);
        this.imageMetadataSnapshot.writeToParcel(dest, flags);
    }
}
