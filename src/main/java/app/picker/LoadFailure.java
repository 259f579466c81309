/*
 * Stateless CaptureResult kept as a shared INSTANCE whose CREATOR is a MainScreenParcelCreator
 * with kind 29, not a TypedParcelCreator like the other CaptureResult classes shown.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MainScreenParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadFailure extends CaptureResult {

    public static final LoadFailure INSTANCE = new LoadFailure();

    public static final Parcelable.Creator<LoadFailure> CREATOR = new MainScreenParcelCreator(29);

    @NotNull
    public String toString() {
        // Prints Failure, the same string as ImportFailure and SaveFailure, so logs need the type
        // to tell them apart.
        return "Failure";
    }

    public int hashCode() {
        return 1532384398;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadFailure)) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
