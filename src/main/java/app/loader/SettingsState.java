/*
 * Holds the whole settings state as ten immutable values: six on/off flags and four strings for
 * the open path, save path, display-name suffix and night mode. An instance never changes. copy
 * builds a new one, keeping each field whose mask bit is set and taking the passed value
 * otherwise, which is how ContextLookup and SettingsUpdater replace a single string field. equals,
 * hashCode, toString and writeToParcel all walk the fields in constructor order, and the parcel
 * form must be read back in that order by the creator from SettingsCreator index 8.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;
import common.ObjectHelper;
import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsState implements Parcelable {

    /**
     * Parcel data carries no field names, so this creator has to read values in exactly the order
     * and count that writeToParcel writes them.
     */
    public static final Parcelable.Creator<SettingsState> CREATOR =
        new SettingsCreator(8);
    /**
     * Fields are declared grouped by type, but the constructor, copy, equals, hashCode, toString
     * and writeToParcel all use another order that begins with isRandomizeFileNamesEnabled; when
     * adding a field, follow the constructor order in every one of them.
     */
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
     * The four strings must be non-null, while the booleans take any value; SettingsViewModel
     * starts from all false flags and empty strings.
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

    // Each set bit of mask keeps the matching field of settingsState instead of the passed value.
    public static SettingsState copy(SettingsState settingsState, boolean isRandomizeFileNamesEnabled, String defaultOpenPathName, String defaultSavePathName, boolean isAutoDeleteEnabled, boolean isPreserveOrientationEnabled, boolean isShareByDefaultEnabled, String defaultDisplayNameSuffix, boolean isLegacyImageSelectionEnabled, boolean isSkipSavePathSelectionEnabled, String defaultNightModeName, int mask) {
        // Mask bits follow constructor order: 1 randomize file names, 2 open path, 4 save path, 8
        // auto delete, 16 preserve orientation, 32 share by default, 64 display-name suffix, 128
        // legacy image selection, 256 skip save path selection, 512 night mode; 1023 keeps every
        // field.
        boolean randomizeFileNames;
        String openPathName;
        String savePathName;
        boolean autoDelete;
        boolean preserveOrientation;
        boolean shareByDefault;
        String displayNameSuffix;
        boolean legacyImageSelection;
        boolean skipSavePathSelection;
        String nightModeName;
        // Example: mask 959 is 1023 minus 64, so only bit 64 is clear and only
        // defaultDisplayNameSuffix takes the argument; every other argument is ignored and may be
        // null or false.
        if ((mask & 1) != 0) {
            randomizeFileNames = settingsState.isRandomizeFileNamesEnabled;
        } else {
            randomizeFileNames = isRandomizeFileNamesEnabled;
        }
        if ((mask & 2) != 0) {
            openPathName = settingsState.defaultOpenPathName;
        } else {
            openPathName = defaultOpenPathName;
        }
        if ((mask & 4) != 0) {
            savePathName = settingsState.defaultSavePathName;
        } else {
            savePathName = defaultSavePathName;
        }
        if ((mask & 8) != 0) {
            autoDelete = settingsState.isAutoDeleteEnabled;
        } else {
            autoDelete = isAutoDeleteEnabled;
        }
        if ((mask & 16) != 0) {
            preserveOrientation = settingsState.isPreserveOrientationEnabled;
        } else {
            preserveOrientation = isPreserveOrientationEnabled;
        }
        if ((mask & 32) != 0) {
            shareByDefault = settingsState.isShareByDefaultEnabled;
        } else {
            shareByDefault = isShareByDefaultEnabled;
        }
        // A string is taken from the arguments only when its bit is clear, so a null passed for a
        // kept field is never looked at.
        if ((mask & 64) != 0) {
            displayNameSuffix = settingsState.defaultDisplayNameSuffix;
        } else {
            displayNameSuffix = defaultDisplayNameSuffix;
        }
        if ((mask & 128) != 0) {
            legacyImageSelection = settingsState.isLegacyImageSelectionEnabled;
        } else {
            legacyImageSelection = isLegacyImageSelectionEnabled;
        }
        if ((mask & 256) != 0) {
            skipSavePathSelection = settingsState.isSkipSavePathSelectionEnabled;
        } else {
            skipSavePathSelection = isSkipSavePathSelectionEnabled;
        }
        if ((mask & 512) != 0) {
            nightModeName = settingsState.defaultNightModeName;
        } else {
            nightModeName = defaultNightModeName;
        }
        // Throws on a null settingsState even when mask is 0 and no field was read above.
        settingsState.getClass();
        // A replaced string passed as null fails at these checks, before the constructor runs;
        // kept strings come from a state whose constructor already checked them.
        Intrinsics.checkNotNullParameter(openPathName, "defaultOpenPathName");
        Intrinsics.checkNotNullParameter(savePathName, "defaultSavePathName");
        Intrinsics.checkNotNullParameter(displayNameSuffix, "defaultDisplayNameSuffix");
        Intrinsics.checkNotNullParameter(nightModeName, "defaultNightModeName");
        return new SettingsState(randomizeFileNames, openPathName, savePathName, autoDelete, preserveOrientation, shareByDefault, displayNameSuffix, legacyImageSelection, skipSavePathSelection, nightModeName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all ten fields in constructor order, with strings compared by value through
        // Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        // The first differing field ends the comparison, so the order affects only speed and not
        // the result.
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
        // Uses exactly the ten fields that equals compares, seeded with the randomize flag's hash
        // times 31; keep both lists in step so that equal states still hash alike.
        int hash = Boolean.hashCode(this.isRandomizeFileNamesEnabled) * 31;
        return this.defaultNightModeName.hashCode() + ObjectHelper.hashWithBoolean(ObjectHelper.hashWithBoolean((this.defaultDisplayNameSuffix.hashCode() + ObjectHelper.hashWithBoolean(ObjectHelper.hashWithBoolean(ObjectHelper.hashWithBoolean((this.defaultSavePathName.hashCode() + (defaultOpenPathName.hashCode() + hash) * 31) * 31, 31, this.isAutoDeleteEnabled), 31, this.isPreserveOrientationEnabled), 31, this.isShareByDefaultEnabled)) * 31, 31, this.isLegacyImageSelectionEnabled), 31, this.isSkipSavePathSelectionEnabled);
    }

    @Override
    public final String toString() {
        // Strings are printed as they are, so an empty open path shows as "defaultOpenPathName=,"
        // with nothing between the equals sign and the comma.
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
        // Each boolean is written as the int 1 or 0 and each string as is, in constructor order:
        // four strings and six flag ints, ten values in all.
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
