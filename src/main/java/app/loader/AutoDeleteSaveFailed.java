/*
 * A settings outcome with no fields. Its text form is Failure and its parcel payload is the single
 * int 1. The shared instance can stand for every value, since any two instances are equal.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class AutoDeleteSaveFailed extends SettingsResult {

    /**
     * The shared value to post. The implicit constructor still allows others, and they compare
     * equal to it.
     */
    public static final AutoDeleteSaveFailed instance = new AutoDeleteSaveFailed();
    public static final Parcelable.Creator<AutoDeleteSaveFailed> CREATOR =
        new SettingsCreator(2);

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoDeleteSaveFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, which treats all instances alike.
        return 729281645;
    }

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The object has no state to write, so the int 1 is its whole payload.
        dest.writeInt(1);
    }
}
