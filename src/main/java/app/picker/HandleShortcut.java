/*
 * Request carrying a non-null shortcut action string, compared and hashed by that string; it
 * parcels as one string that TypedParcelCreator kind 5 reads back into a new instance.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HandleShortcut extends Request {

    public final String shortcutAction;

    public HandleShortcut(String shortcutAction) {
        super();
        // Rejecting null here keeps shortcutAction non-null, which hashCode and writeToParcel rely
        // on; a null string read from a parcel also fails at this check.
        Intrinsics.checkNotNullParameter(shortcutAction, "shortcutAction");
        this.shortcutAction = shortcutAction;
    }

    public static final Parcelable.Creator<HandleShortcut> CREATOR = new TypedParcelCreator(5);

    @NotNull
    public String toString() {
        // Prints Handle rather than the class name, e.g. Handle(shortcutAction=x).
        return "Handle(" + "shortcutAction=" + shortcutAction + ")";
    }

    public int hashCode() {
        return shortcutAction.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof HandleShortcut)) return false;

        HandleShortcut e = (HandleShortcut) other;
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
