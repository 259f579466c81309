package app.loader;

import kotlin.jvm.internal.Intrinsics;
import common.ObjectHelper;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable snapshot of settings: four non-null strings and six flags. Equality, hashCode and
 * parcel output each cover all ten fields.
 */
public final class SettingsState implements Parcelable {

    public static final Parcelable.Creator<SettingsState> CREATOR =
        new SettingsCreator(8);
    public final boolean isAutoDeleteEnabled;
    public final boolean isLegacyImageSelectionEnabled;
    public final boolean isPreserveOrientationEnabled;
    public final boolean isRandomizeFileNamesEnabled;
    public final boolean isShareByDefaultEnabled;
    public final boolean isSkipSavePathSelectionEnabled;
    public final String defaultDisplayNameSuffix;
    public final String defaultNightModeName;
    public final String defaultOpenPathName;
    public final String defaultSavePathName;

    /**
     * The parameter order differs from the order the fields are declared in. Parcel writes follow
     * the parameter order, not the declaration order.
     */
    public SettingsState(boolean isRandomizeFileNamesEnabled, String defaultOpenPathName, String defaultSavePathName, boolean isAutoDeleteEnabled, boolean isPreserveOrientationEnabled, boolean isShareByDefaultEnabled, String defaultDisplayNameSuffix, boolean isLegacyImageSelectionEnabled, boolean isSkipSavePathSelectionEnabled, String defaultNightModeName) {
        Intrinsics.checkNotNullParameter(defaultOpenPathName, "defaultOpenPathName");
        Intrinsics.checkNotNullParameter(defaultSavePathName, "defaultSavePathName");
        Intrinsics.checkNotNullParameter(defaultDisplayNameSuffix, "defaultDisplayNameSuffix");
        Intrinsics.checkNotNullParameter(defaultNightModeName, "defaultNightModeName");
        this.isRandomizeFileNamesEnabled = isRandomizeFileNamesEnabled;
        this.defaultOpenPathName = defaultOpenPathName;
        this.defaultSavePathName = defaultSavePathName;
        this.isAutoDeleteEnabled = isAutoDeleteEnabled;
        this.isPreserveOrientationEnabled = isPreserveOrientationEnabled;
        this.isShareByDefaultEnabled = isShareByDefaultEnabled;
        this.defaultDisplayNameSuffix = defaultDisplayNameSuffix;
        this.isLegacyImageSelectionEnabled = isLegacyImageSelectionEnabled;
        this.isSkipSavePathSelectionEnabled = isSkipSavePathSelectionEnabled;
        this.defaultNightModeName = defaultNightModeName;
    }

    // Each set bit of i keeps the matching field of settingsState instead of the passed value.
    public static SettingsState copy(SettingsState settingsState, boolean z, String str, String str2, boolean z2, boolean z3, boolean z4, String str3, boolean z5, boolean z6, String str4, int i) {
        boolean z7;
        String str5;
        String str6;
        boolean z8;
        boolean z9;
        boolean z10;
        String str7;
        boolean z11;
        boolean z12;
        String str8;
        // Bit values follow the constructor parameters: 1 is isRandomizeFileNamesEnabled, and each
        // next parameter doubles it, up to 512 for defaultNightModeName. Example: 1021 is 1023
        // with only the 2 bit cleared. In that case only the passed defaultOpenPathName is used
        // and every other argument is ignored.
        if ((i & 1) != 0) {
            z7 = settingsState.isRandomizeFileNamesEnabled;
        } else {
            z7 = z;
        }
        if ((i & 2) != 0) {
            str5 = settingsState.defaultOpenPathName;
        } else {
            str5 = str;
        }
        if ((i & 4) != 0) {
            str6 = settingsState.defaultSavePathName;
        } else {
            str6 = str2;
        }
        if ((i & 8) != 0) {
            z8 = settingsState.isAutoDeleteEnabled;
        } else {
            z8 = z2;
        }
        if ((i & 16) != 0) {
            z9 = settingsState.isPreserveOrientationEnabled;
        } else {
            z9 = z3;
        }
        if ((i & 32) != 0) {
            z10 = settingsState.isShareByDefaultEnabled;
        } else {
            z10 = z4;
        }
        if ((i & 64) != 0) {
            str7 = settingsState.defaultDisplayNameSuffix;
        } else {
            str7 = str3;
        }
        if ((i & 128) != 0) {
            z11 = settingsState.isLegacyImageSelectionEnabled;
        } else {
            z11 = z5;
        }
        if ((i & 256) != 0) {
            z12 = settingsState.isSkipSavePathSelectionEnabled;
        } else {
            z12 = z6;
        }
        if ((i & 512) != 0) {
            str8 = settingsState.defaultNightModeName;
        } else {
            str8 = str4;
        }
        // Throws on a null settingsState even when i is 0 and no field was read above.
        settingsState.getClass();
        // If a string's bit is cleared and its argument is null, the call fails here before any
        // object is built. Null string arguments are accepted only where the matching bit is set.
        Intrinsics.checkNotNullParameter(str5, "defaultOpenPathName");
        Intrinsics.checkNotNullParameter(str6, "defaultSavePathName");
        Intrinsics.checkNotNullParameter(str7, "defaultDisplayNameSuffix");
        Intrinsics.checkNotNullParameter(str8, "defaultNightModeName");
        return new SettingsState(z7, str5, str6, z8, z9, z10, str7, z11, z12, str8);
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
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        if (this.isRandomizeFileNamesEnabled != settingsState.isRandomizeFileNamesEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultOpenPathName, settingsState.defaultOpenPathName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultSavePathName, settingsState.defaultSavePathName)) {
            return false;
        }
        if (this.isAutoDeleteEnabled != settingsState.isAutoDeleteEnabled) {
            return false;
        }
        if (this.isPreserveOrientationEnabled != settingsState.isPreserveOrientationEnabled) {
            return false;
        }
        if (this.isShareByDefaultEnabled != settingsState.isShareByDefaultEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultDisplayNameSuffix, settingsState.defaultDisplayNameSuffix)) {
            return false;
        }
        if (this.isLegacyImageSelectionEnabled != settingsState.isLegacyImageSelectionEnabled) {
            return false;
        }
        if (this.isSkipSavePathSelectionEnabled != settingsState.isSkipSavePathSelectionEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultNightModeName, settingsState.defaultNightModeName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all ten fields in constructor order with the multiplier 31. Any field added to
        // or removed from equals must be changed here too, or equal objects could hash
        // differently.
        int iHashCode = Boolean.hashCode(this.isRandomizeFileNamesEnabled) * 31;
        String str = this.defaultOpenPathName;
        return this.defaultNightModeName.hashCode() + ObjectHelper.hashWithBoolean(ObjectHelper.hashWithBoolean((this.defaultDisplayNameSuffix.hashCode() + ObjectHelper.hashWithBoolean(ObjectHelper.hashWithBoolean(ObjectHelper.hashWithBoolean((this.defaultSavePathName.hashCode() + (str.hashCode() + iHashCode) * 31) * 31, 31, this.isAutoDeleteEnabled), 31, this.isPreserveOrientationEnabled), 31, this.isShareByDefaultEnabled)) * 31, 31, this.isLegacyImageSelectionEnabled), 31, this.isSkipSavePathSelectionEnabled);
    }

    @Override
    public final String toString() {
        return "SettingsState(isRandomizeFileNamesEnabled=" + this.isRandomizeFileNamesEnabled
                + ", defaultOpenPathName=" + this.defaultOpenPathName
                + ", defaultSavePathName=" + this.defaultSavePathName
                + ", isAutoDeleteEnabled=" + this.isAutoDeleteEnabled
                + ", isPreserveOrientationEnabled=" + this.isPreserveOrientationEnabled
                + ", isShareByDefaultEnabled=" + this.isShareByDefaultEnabled
                + ", defaultDisplayNameSuffix=" + this.defaultDisplayNameSuffix
                + ", isLegacyImageSelectionEnabled=" + this.isLegacyImageSelectionEnabled
                + ", isSkipSavePathSelectionEnabled=" + this.isSkipSavePathSelectionEnabled
                + ", defaultNightModeName=" + this.defaultNightModeName + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Booleans are written as the ints 1 or 0. The reading side must take the ten values in
        // this same order and with these types. Reordering one write shifts every later field.
        dest.writeInt(this.isRandomizeFileNamesEnabled ? 1 : 0);
        dest.writeString(this.defaultOpenPathName);
        dest.writeString(this.defaultSavePathName);
        dest.writeInt(this.isAutoDeleteEnabled ? 1 : 0);
        dest.writeInt(this.isPreserveOrientationEnabled ? 1 : 0);
        dest.writeInt(this.isShareByDefaultEnabled ? 1 : 0);
        dest.writeString(this.defaultDisplayNameSuffix);
        dest.writeInt(this.isLegacyImageSelectionEnabled ? 1 : 0);
        dest.writeInt(this.isSkipSavePathSelectionEnabled ? 1 : 0);
        dest.writeString(this.defaultNightModeName);
    }
}
