/*
 * Wraps the one flag the save-path store holds and makes it a Parcelable value. Equality, hash and
 * text form depend only on that flag, so two states with the same flag are interchangeable.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MainScreenParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * State of the save-path screen: whether the default path can be offered.
 */
public final class PathSaveState implements Parcelable {

    public final boolean visible;

    public PathSaveState(boolean visible) {
        this.visible = visible;
    }

    public static final Parcelable.Creator<PathSaveState> CREATOR = new MainScreenParcelCreator(0);

    @NotNull
    public String toString() {
        return "PathSaveState(visible=" + visible + ")";
    }

    public int hashCode() {
        return Boolean.hashCode(visible);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PathSaveState)) return false;

        return visible == ((PathSaveState) other).visible;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The flag is written as a single int, 1 for true and 0 for false, so reading it back
        // means taking one int in this form.
        dest.writeInt(visible ? 1 : 0);
    }
}
