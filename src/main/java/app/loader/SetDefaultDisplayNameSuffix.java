/*
 * Carries a display-name suffix string as a settings result, with equality, hashing and parcel
 * output based only on that string. Its creator comes from SettingsCreator index 0, which must
 * read back the single string that writeToParcel writes.
 */
package app.loader;

import common.ObjectHelper;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class SetDefaultDisplayNameSuffix extends SettingsResult {

    public static final Parcelable.Creator<SetDefaultDisplayNameSuffix> CREATOR = new SettingsCreator(0);
    public final String defaultDisplayNameSuffix;

    public SetDefaultDisplayNameSuffix(String defaultDisplayNameSuffix) {
        super();
        // Rejects null at construction, so equals, hashCode and toString can rely on a non-null
        // suffix.
        Intrinsics.checkNotNullParameter(defaultDisplayNameSuffix, "defaultDisplayNameSuffix");
        this.defaultDisplayNameSuffix = defaultDisplayNameSuffix;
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
        if (!(obj instanceof SetDefaultDisplayNameSuffix)) {
            return false;
        }
        SetDefaultDisplayNameSuffix other = (SetDefaultDisplayNameSuffix) obj;
        // Strings are compared by value, so two results holding equal text, including two empty
        // suffixes, are equal.
        if (!Intrinsics.areEqual(this.defaultDisplayNameSuffix, other.defaultDisplayNameSuffix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.defaultDisplayNameSuffix.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads ToDefaultDisplayNameSuffix rather than the class name.
        return ObjectHelper.concat("ToDefaultDisplayNameSuffix(defaultDisplayNameSuffix=", this.defaultDisplayNameSuffix, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The suffix is the whole payload.
        dest.writeString(this.defaultDisplayNameSuffix);
    }
}
