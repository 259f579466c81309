/*
 * A settings outcome with no fields that prints as Success. A SettingsCreator built with 7 is its
 * parcel creator, and its payload is one int 1. The shared instance is the value to use, since any
 * instance equals any other.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class LegacyImageSelectionSaved extends SettingsResult {

    /**
     * Shared value. Separately built instances still equal it.
     */
    public static final LegacyImageSelectionSaved instance = new LegacyImageSelectionSaved();
    public static final Parcelable.Creator<LegacyImageSelectionSaved> CREATOR =
        new SettingsCreator(7);

    @Override
    public final int describeContents() {
        // Nothing written is a file descriptor, so the flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyImageSelectionSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed, to agree with equals, which treats every instance the same.
        return 292249235;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The class holds nothing, so the only thing written is the int 1.
        dest.writeInt(1);
    }
}
