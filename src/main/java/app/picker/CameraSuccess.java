/*
 * Immutable parcelable result holding one boolean, isFromCamera, with value-based equals and
 * hashCode and a one-int parcel form that TypedParcelCreator kind 0 reads back into a new
 * instance.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CameraSuccess extends CaptureResult {

    public final boolean isFromCamera;

    public CameraSuccess(boolean isFromCamera) {
        this.isFromCamera = isFromCamera;
    }

    public static final Parcelable.Creator<CameraSuccess> CREATOR = new TypedParcelCreator(0);

    @NotNull
    public String toString() {
        return "Success(isFromCamera=" + isFromCamera + ")";
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
        // always hash differently.
        return Boolean.hashCode(isFromCamera);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraSuccess)) return false;

        CameraSuccess e = (CameraSuccess) other;
        if (isFromCamera != e.isFromCamera) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Stored as 1 or 0; the kind 0 reader treats any nonzero int as true.
        dest.writeInt(isFromCamera ? 1 : 0);
    }
}
