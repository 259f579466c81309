/*
 * Defines a result with no fields that reports "Success", uses TypedParcelCreator index 13, and
 * equals any instance of its class.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;

public final class PreserveOrientationSaved extends SettingsResult {

    /**
     * Shared instance; other instances are interchangeable with it.
     */
    public static final PreserveOrientationSaved instance = new PreserveOrientationSaved();
    public static final Parcelable.Creator<PreserveOrientationSaved> CREATOR =
        new TypedParcelCreator(13);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type alone decides equality, because the class holds no fields.
        if (!(obj instanceof PreserveOrientationSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash that agrees with type-only equality.
        return 1349575330;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes only an int 1, since there is no state.
        dest.writeInt(1);
    }
}
