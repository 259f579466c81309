/*
 * Stateless picker result kept as a shared INSTANCE; its CREATOR is a MainScreenParcelCreator with
 * kind 8.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MainScreenParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteFailure extends PickerResult {

    public static final DeleteFailure INSTANCE = new DeleteFailure();

    public static final Parcelable.Creator<DeleteFailure> CREATOR = new MainScreenParcelCreator(8);

    @NotNull
    public String toString() {
        return "Failure";
    }

    public int hashCode() {
        return -1566590677;
    }

    /**
     * Equality is by type only, so any DeleteFailure, shared or newly constructed, equals
     * INSTANCE, matching the fixed hash.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteFailure)) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // No fields exist, so the single int 1 written here carries no data.
        dest.writeInt(1);
    }
}
