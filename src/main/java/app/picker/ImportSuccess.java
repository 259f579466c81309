/*
 * Stateless capture result kept as a shared INSTANCE; TypedParcelCreator kind 2 reads and discards
 * the int written here and returns INSTANCE, so unparcelling keeps identity.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImportSuccess extends CaptureResult {

    public static final ImportSuccess INSTANCE = new ImportSuccess();

    public static final Parcelable.Creator<ImportSuccess> CREATOR = new TypedParcelCreator(2);

    @NotNull
    public String toString() {
        return "Success";
    }

    public int hashCode() {
        return -966368656;
    }

    public boolean equals(@Nullable Object other) {
        // Equality is by type alone, so every ImportSuccess equals every other, as the constant
        // hash requires.
        if (this == other) return true;
        if (!(other instanceof ImportSuccess)) return false;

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
