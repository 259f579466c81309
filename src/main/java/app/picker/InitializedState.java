/*
 * Stateless main-screen action kept as a shared INSTANCE, with a CREATOR built as
 * MainScreenParcelCreator kind 14.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MainScreenParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitializedState extends MainAction {

    public static final InitializedState INSTANCE = new InitializedState();

    public static final Parcelable.Creator<InitializedState> CREATOR = new MainScreenParcelCreator(14);

    @NotNull
    public String toString() {
        return "Initialized";
    }

    public int hashCode() {
        return 491131274;
    }

    /**
     * Any InitializedState instance equals any other, which keeps equals consistent with the
     * constant hashCode.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof InitializedState)) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The object has no fields; the parcel holds only this constant int 1.
        dest.writeInt(1);
    }
}
