/*
 * Carries a night mode as a plain int in a settings result, with equality, hashing and parcel
 * output based only on that int, and a creator from SettingsCreator index 1.
 */
package app.loader;

import common.ObjectHelper;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class SetDefaultNightMode extends SettingsResult {

    public static final Parcelable.Creator<SetDefaultNightMode> CREATOR = new SettingsCreator(1);
    public final int defaultNightMode;

    /**
     * Any int is accepted; no range is checked here.
     */
    public SetDefaultNightMode(int defaultNightMode) {
        this.defaultNightMode = defaultNightMode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDefaultNightMode)) {
            return false;
        }
        SetDefaultNightMode other = (SetDefaultNightMode) obj;
        if (this.defaultNightMode != other.defaultNightMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a mode of 2 hashes to 2.
        return Integer.hashCode(this.defaultNightMode);
    }

    @Override
    public final String toString() {
        // The label reads ToDefaultNightMode rather than the class name.
        return ObjectHelper.wrapInt(this.defaultNightMode, "ToDefaultNightMode(defaultNightMode=", ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The int is the whole payload, so reading back means reading exactly one int.
        dest.writeInt(this.defaultNightMode);
    }
}
