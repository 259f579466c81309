/*
 * Rebuilds the settings parcelables from a Parcel, with one class serving several types. The kind
 * given to the constructor picks the type in both createFromParcel and newArray. Kinds 0 and 1
 * read one string or int into a new object. Kinds 2 to 7 read one int and return that type's
 * shared instance. Any other kind reads a ten-field SettingsState.
 */
package app.loader;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

// One creator shared by the settings parcelables; kind selects which type is read or allocated.
public final class SettingsCreator implements Parcelable.Creator {
    /**
     * Fixed for the life of the creator; a new type needs a case with the same number in both
     * switches, or the two methods disagree on the type.
     */
    public final int kind;
    public SettingsCreator(int kind) { this.kind = kind; }
    /**
     * Each case must read exactly what the matching writeToParcel wrote, in the same order.
     */
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SetDefaultDisplayNameSuffix(parcel.readString());
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SetDefaultNightMode(parcel.readInt());
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The singletons write one constant int: read and drop it, return the instance.
                parcel.readInt();
                // Returning the shared instance instead of a new object keeps one object per
                // singleton type after unparcelling.
                return AutoDeleteSaveFailed.instance;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AutoDeleteSaved.instance;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ShareByDefaultSaveFailed.instance;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ShareByDefaultSaved.instance;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return LegacyImageSelectionSaveFailed.instance;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return LegacyImageSelectionSaved.instance;
            }
            // Reached for any kind outside 0 to 7, negative values included.
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, in SettingsState.writeToParcel's order.
                return new SettingsState(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()
                );
            }
        }
    }

    /**
     * Array element types follow createFromParcel kind for kind, so kind 9 gives a SettingsState
     * array.
     */
    public Object[] newArray(int size) {
        switch (kind) {
            case 0: return new SetDefaultDisplayNameSuffix[size];
            case 1: return new SetDefaultNightMode[size];
            case 2: return new AutoDeleteSaveFailed[size];
            case 3: return new AutoDeleteSaved[size];
            case 4: return new ShareByDefaultSaveFailed[size];
            case 5: return new ShareByDefaultSaved[size];
            case 6: return new LegacyImageSelectionSaveFailed[size];
            case 7: return new LegacyImageSelectionSaved[size];
            default: return new SettingsState[size];
        }
    }
}
