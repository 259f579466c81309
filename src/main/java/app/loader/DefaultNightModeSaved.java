/*
 * Defines a result with no fields that reports "Success" and is written to a Parcel as a single
 * int.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;

/**
 * Stateless result whose creator is TypedParcelCreator with index 22. Every instance is equal to
 * every other.
 */
public final class DefaultNightModeSaved extends SettingsResult {

    /**
     * Shared instance; any other instance of the class is interchangeable with it under equals.
     */
    public static final DefaultNightModeSaved instance = new DefaultNightModeSaved();
    public static final Parcelable.Creator<DefaultNightModeSaved> CREATOR =
        new TypedParcelCreator(22);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultNightModeSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals because every instance is equal.
        return -1774850271;
    }

    @Override
    public final String toString() {
        // Shared with other success results, so this text alone does not say which result it is.
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes one int 1 as the whole payload, since there are no fields.
        dest.writeInt(1);
    }
}
