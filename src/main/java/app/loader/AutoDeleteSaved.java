/*
 * A fieldless settings outcome whose text is Success. Its parcel payload is one int 1, and its
 * creator is a SettingsCreator built with 3. All instances are equal, so the shared instance can
 * be used everywhere.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class AutoDeleteSaved extends SettingsResult {

    /**
     * The shared value. Other instances can be made, but they all equal this one.
     */
    public static final AutoDeleteSaved instance = new AutoDeleteSaved();
    public static final Parcelable.Creator<AutoDeleteSaved> CREATOR =
        new SettingsCreator(3);

    @Override
    public final int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoDeleteSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, matching equals, for which every instance is the same.
        return -51313946;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The class has no fields, so the single int 1 is all that is written.
        dest.writeInt(1);
    }
}
