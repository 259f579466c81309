/*
 * A fieldless settings outcome that prints as Success and parcels as one int 1. The shared
 * instance is the value to pass around. The hash is a constant because all instances are equal.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;

/**
 * Stateless result whose creator is TypedParcelCreator with index 27. Every instance is equal to
 * every other.
 */
public final class DefaultSavePathSaved extends SettingsResult {

    /**
     * The value to use. A new instance would still compare equal to it.
     */
    public static final DefaultSavePathSaved instance = new DefaultSavePathSaved();
    public static final Parcelable.Creator<DefaultSavePathSaved> CREATOR =
        new TypedParcelCreator(27);

    @Override
    public final int describeContents() {
        // The parcel contains no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultSavePathSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, so it agrees with an equals that ignores which instance is compared.
        return 814216248;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // No state exists, so the payload is just the int 1.
        dest.writeInt(1);
    }
}
