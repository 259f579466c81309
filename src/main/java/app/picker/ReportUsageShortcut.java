/*
 * Request carrying a non-null shortcut action string, compared and hashed by it, and parcelled as
 * that one string, which TypedParcelCreator kind 6 reads back through this constructor.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportUsageShortcut extends Request {

    public final String shortcutAction;

    public ReportUsageShortcut(String shortcutAction) {
        super();
        // A null action, including a null string read from a parcel, fails here, so hashCode and
        // writeToParcel always see a value.
        Intrinsics.checkNotNullParameter(shortcutAction, "shortcutAction");
        this.shortcutAction = shortcutAction;
    }

    public static final Parcelable.Creator<ReportUsageShortcut> CREATOR = new TypedParcelCreator(6);

    @NotNull
    public String toString() {
        // Prints ReportUsage rather than the class name, e.g. ReportUsage(shortcutAction=x).
        return "ReportUsage(" + "shortcutAction=" + shortcutAction + ")";
    }

    public int hashCode() {
        return shortcutAction.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ReportUsageShortcut)) return false;

        ReportUsageShortcut e = (ReportUsageShortcut) other;
        if (!Intrinsics.areEqual(shortcutAction, e.shortcutAction)) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(shortcutAction);
    }
}
