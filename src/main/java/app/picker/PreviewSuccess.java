/*
 * Picker result carrying one non-null Uri, compared and hashed through that Uri and parcelled as
 * the Uri itself with the given flags; its CREATOR is a MainScreenParcelCreator with kind 12.
 */
package app.picker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MainScreenParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreviewSuccess extends PickerResult {

    public final Uri uri;

    public PreviewSuccess(Uri uri) {
        super();
        // Rejecting null keeps hashCode and writeToParcel from failing on a missing uri.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public static final Parcelable.Creator<PreviewSuccess> CREATOR = new MainScreenParcelCreator(12);

    @NotNull
    public String toString() {
        return "Success(uri=" + uri + ")";
    }

    public int hashCode() {
        return uri.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewSuccess)) return false;

        PreviewSuccess e = (PreviewSuccess) other;
        if (!Intrinsics.areEqual(uri, e.uri)) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parcel.writeParcelable records the Uri's class name before its data and passes flags
        // through to it.
        dest.writeParcelable(uri, flags);
    }
}
