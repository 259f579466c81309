/*
 * A settings outcome with no fields whose text reads Failure. Its parcel form is one int 1, and
 * the shared instance is the value to use. Because DefaultSavePathSaveFailed also prints Failure,
 * the text alone does not tell which outcome this is.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;

/**
 * Stateless result whose creator is TypedParcelCreator with index 26. Every instance is equal to
 * every other.
 */
public final class DefaultSavePathSaveFailed extends SettingsResult {

    /**
     * The shared value. Any new instance would still be equal to it.
     */
    public static final DefaultSavePathSaveFailed instance = new DefaultSavePathSaveFailed();
    public static final Parcelable.Creator<DefaultSavePathSaveFailed> CREATOR =
        new TypedParcelCreator(26);

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultSavePathSaveFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits an equals that treats all instances as one.
        return -652697601;
    }

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // With no fields to write, the parcel gets only the int 1.
        dest.writeInt(1);
    }
}
