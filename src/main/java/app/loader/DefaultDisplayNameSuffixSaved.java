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
 * Stateless result whose creator is TypedParcelCreator with index 20. Every instance is equal to
 * every other.
 */
public final class DefaultDisplayNameSuffixSaved extends SettingsResult {

    /**
     * Shared instance; a separately built instance behaves the same and compares equal to it.
     */
    public static final DefaultDisplayNameSuffixSaved instance = new DefaultDisplayNameSuffixSaved();
    public static final Parcelable.Creator<DefaultDisplayNameSuffixSaved> CREATOR =
        new TypedParcelCreator(20);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultDisplayNameSuffixSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, which is the only hash that stays consistent with an equals that accepts every
        // instance.
        return -1774850272;
    }

    @Override
    public final String toString() {
        // Several success results print this same word, so the text does not identify the class.
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes a single int 1 and nothing else, since the class holds no data.
        dest.writeInt(1);
    }
}
