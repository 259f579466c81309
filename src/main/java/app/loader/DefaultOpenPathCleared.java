/*
 * Signals that the default open path was cleared: DefaultOpenPathClearTask runs ContextLookup(0)
 * and then emits instance once the write succeeds. Having no state, it hashes to a constant,
 * prints as "Success" and writes one int to the parcel, with TypedParcelCreator kind 15 as its
 * creator.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;

/**
 * Extends SettingsOutcome, not SettingsResult, so it is not a SettingsResult. Equality depends
 * only on the type.
 */
public final class DefaultOpenPathCleared extends SettingsOutcome {
    public static final DefaultOpenPathCleared instance = new DefaultOpenPathCleared();
    public static final Parcelable.Creator<DefaultOpenPathCleared> CREATOR =
        new TypedParcelCreator(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultOpenPathCleared)) {
            return false;
        }
        // Any other instance of this type counts as equal, as there is nothing else to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return -382786959;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The constant 1 is the whole payload.
        dest.writeInt(1);
    }
}
