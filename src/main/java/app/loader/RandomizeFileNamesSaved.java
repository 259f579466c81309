/*
 * A settings outcome without fields whose text is Success. Its creator is a TypedParcelCreator
 * built with 11, and it writes one int 1 to a parcel. All instances are equal, so the shared
 * instance serves wherever this outcome is posted.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;

public final class RandomizeFileNamesSaved extends SettingsResult {

    /**
     * The shared value. Others can be constructed but compare equal to it.
     */
    public static final RandomizeFileNamesSaved instance = new RandomizeFileNamesSaved();
    public static final Parcelable.Creator<RandomizeFileNamesSaved> CREATOR =
        new TypedParcelCreator(11);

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
        if (!(obj instanceof RandomizeFileNamesSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which matches any instance of this class.
        return 1989749733;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Without fields, the int 1 is the entire payload.
        dest.writeInt(1);
    }
}
