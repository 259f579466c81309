/*
 * Defines a result with no fields that reports "Failure", uses TypedParcelCreator index 12, and
 * equals any instance of its class.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;

public final class PreserveOrientationSaveFailed extends SettingsResult {

    /**
     * Shared instance; since equality depends only on the type, it equals any new instance.
     */
    public static final PreserveOrientationSaveFailed instance = new PreserveOrientationSaveFailed();
    public static final Parcelable.Creator<PreserveOrientationSaveFailed> CREATOR =
        new TypedParcelCreator(12);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class is equal, and there is no field to compare.
        if (!(obj instanceof PreserveOrientationSaveFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with type-only equality.
        return 2130170921;
    }

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The whole payload is one int 1.
        dest.writeInt(1);
    }
}
