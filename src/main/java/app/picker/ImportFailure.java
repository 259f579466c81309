/*
 * Stateless capture result kept as a shared INSTANCE; TypedParcelCreator kind 1 reads its one-int
 * parcel form and returns that same INSTANCE.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImportFailure extends CaptureResult {

    public static final ImportFailure INSTANCE = new ImportFailure();

    public static final Parcelable.Creator<ImportFailure> CREATOR = new TypedParcelCreator(1);

    @NotNull
    public String toString() {
        // Same text as the other failure singletons, so toString alone cannot tell an import
        // failure from, e.g., SaveFailure.
        return "Failure";
    }

    public int hashCode() {
        return -185773065;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportFailure)) return false;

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
