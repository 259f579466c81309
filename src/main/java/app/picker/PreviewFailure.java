/*
 * Stateless picker result kept as a shared INSTANCE, with a CREATOR built as
 * MainScreenParcelCreator kind 11.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MainScreenParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreviewFailure extends PickerResult {

    public static final PreviewFailure INSTANCE = new PreviewFailure();

    public static final Parcelable.Creator<PreviewFailure> CREATOR = new MainScreenParcelCreator(11);

    @NotNull
    public String toString() {
        return "Failure";
    }

    public int hashCode() {
        return -806798760;
    }

    /**
     * Matches any PreviewFailure by type, consistent with the fixed hash, so a newly constructed
     * one equals INSTANCE.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewFailure)) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // No state to write; the parcel holds this lone int 1.
        dest.writeInt(1);
    }
}
