/*
 * Parcelable action wrapping one int value, compared and hashed by that value alone; its CREATOR
 * is a MainScreenParcelCreator built with kind 6.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MainScreenParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultNightMode extends MainAction {

    public final int value;

    public DefaultNightMode(int value) {
        this.value = value;
    }

    public static final Parcelable.Creator<DefaultNightMode> CREATOR = new MainScreenParcelCreator(6);

    @NotNull
    public String toString() {
        return "DefaultNightMode(" + "value=" + value + ")";
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so a value of 2 hashes to 2 and equal values
        // always collide.
        return Integer.hashCode(value);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultNightMode)) return false;

        DefaultNightMode e = (DefaultNightMode) other;
        if (value != e.value) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The parcel form is just this one int with no type tag, so the type can only come from
        // the creator's kind.
        dest.writeInt(value);
    }
}
