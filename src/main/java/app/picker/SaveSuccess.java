/*
 * Stateless capture result kept as a shared INSTANCE; TypedParcelCreator kind 4 reads back and
 * discards the one int written here and returns INSTANCE.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveSuccess extends CaptureResult {

    public static final SaveSuccess INSTANCE = new SaveSuccess();

    public static final Parcelable.Creator<SaveSuccess> CREATOR = new TypedParcelCreator(4);

    @NotNull
    public String toString() {
        // Same text as ImportSuccess, so toString does not reveal which operation succeeded.
        return "Success";
    }

    public int hashCode() {
        return 2015734934;
    }

    /**
     * Every SaveSuccess equals every other, as the fixed hash requires.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveSuccess)) return false;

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
