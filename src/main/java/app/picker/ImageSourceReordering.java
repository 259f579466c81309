/*
 * Action carrying a list of image sources and a flag for whether reordering is enabled, with
 * value-based equals and hashCode; its CREATOR is a MainScreenParcelCreator with kind 7. The
 * parcel form is the list size, each element as a Serializable, then the flag as 1 or 0, the same
 * opening layout MainState writes before its loadingTasks.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MainScreenParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class ImageSourceReordering extends MainAction {

    public final List imageSources;
    public final boolean isEnabled;

    public ImageSourceReordering(List imageSources, boolean isEnabled) {
        super();
        Intrinsics.checkNotNullParameter(imageSources, "imageSources");
        this.imageSources = imageSources;
        this.isEnabled = isEnabled;
    }

    public static final Parcelable.Creator<ImageSourceReordering> CREATOR = new MainScreenParcelCreator(7);

    @NotNull
    public String toString() {
        return "ImageSourceReordering(imageSources=" + imageSources + ", isEnabled=" + isEnabled + ")";
    }

    public int hashCode() {
        // The list hash is weighted by 31 and the flag's hash added; for an empty list and false
        // that is 1 * 31 + 1237 = 1268.
        return Boolean.hashCode(isEnabled) + imageSources.hashCode() * 31;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageSourceReordering)) return false;

        ImageSourceReordering e = (ImageSourceReordering) other;
        if (!Intrinsics.areEqual(imageSources, e.imageSources)) return false;
        if (isEnabled != e.isEnabled) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(imageSources.size());
        for (Iterator iterator = imageSources.iterator(); iterator.hasNext(); ) {
            // Every element must implement Serializable, or this cast throws ClassCastException
            // partway through writing.
            Serializable element = (Serializable) iterator.next();
            dest.writeSerializable(element);
        }
        dest.writeInt(isEnabled ? 1 : 0);
    }
}
