/*
 * A settings outcome that prints as Success. Its parcel form is just the int 1, and callers use
 * the shared instance rather than building new ones. Because it has no state, a fixed hash is
 * enough to keep hash-based collections consistent with equals.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;

/**
 * Stateless result whose creator is TypedParcelCreator with index 25. Every instance is equal to
 * every other.
 */
public final class DefaultOpenPathSaved extends SettingsResult {

    /**
     * The value to post. Any new instance would compare equal to it anyway.
     */
    public static final DefaultOpenPathSaved instance = new DefaultOpenPathSaved();
    public static final Parcelable.Creator<DefaultOpenPathSaved> CREATOR =
        new TypedParcelCreator(25);

    @Override
    public final int describeContents() {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultOpenPathSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value works because equals never separates instances.
        return 814216247;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Without fields, the int 1 is the whole payload.
        dest.writeInt(1);
    }
}
