/*
 * Defines a result with no fields that reports "Success", takes its creator from SettingsCreator
 * index 5, and equals any instance of its class.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareByDefaultSaved extends SettingsResult {

    /**
     * Shared instance; any other instance is interchangeable with it.
     */
    public static final ShareByDefaultSaved instance = new ShareByDefaultSaved();
    public static final Parcelable.Creator<ShareByDefaultSaved> CREATOR =
        new SettingsCreator(5);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, because there is no field to compare.
        if (!(obj instanceof ShareByDefaultSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash that agrees with equals.
        return -1478275901;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes a single int 1 and nothing else.
        dest.writeInt(1);
    }
}
