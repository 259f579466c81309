/*
 * Stateless capture result kept as a shared INSTANCE; TypedParcelCreator kind 3 consumes the int
 * written here and returns that INSTANCE.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveFailure extends CaptureResult {

    public static final SaveFailure INSTANCE = new SaveFailure();

    public static final Parcelable.Creator<SaveFailure> CREATOR = new TypedParcelCreator(3);

    @NotNull
    public String toString() {
        // Shares the text Failure with ImportFailure and others, so only the type distinguishes
        // them in logs.
        return "Failure";
    }

    public int hashCode() {
        return -1498636771;
    }

    /**
     * Type-only equality keeps equals in line with the constant hash.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveFailure)) return false;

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
