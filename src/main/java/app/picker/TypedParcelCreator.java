/*
 * Rebuilds objects from a Parcel, choosing the type by the kind fixed at construction, for the
 * classes in this package that use it as CREATOR and for a set of app.loader types. The shown
 * kinds are CameraSuccess 0, ImportFailure 1, ImportSuccess 2, SaveFailure 3, SaveSuccess 4,
 * HandleShortcut 5, ReportUsageShortcut 6 and MainState 7, and each reader must take values in the
 * order that class's writeToParcel wrote them. Stateless kinds read and drop one int and return a
 * shared instance, so identity survives a round trip. A new type needs a case in both
 * createFromParcel and newArray under the same kind.
 */
package app.picker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.loader.LegacyImageSelectionSaveFailed;
import app.loader.SkipSavePathSelectionSaveFailed;
import app.loader.RandomizeFileNamesSaveFailed;
import app.loader.PreserveOrientationSaveFailed;
import app.loader.DefaultOpenPathClearFailed;
import app.loader.DefaultDisplayNameSuffixSaveFailed;
import app.loader.DefaultNightModeSaveFailed;
import app.loader.DefaultOpenPathSaveFailed;
import app.loader.DefaultSavePathSaveFailed;
import app.loader.DefaultSavePathClearFailed;
import app.loader.LegacyImageSelectionSaved;
import app.loader.SkipSavePathSelectionSaved;
import app.loader.RandomizeFileNamesSaved;
import app.loader.PreserveOrientationSaved;
import app.loader.DefaultOpenPathCleared;
import app.loader.DefaultDisplayNameSuffixSaved;
import app.loader.DefaultNightModeSaved;
import app.loader.DefaultOpenPathSaved;
import app.loader.DefaultSavePathSaved;
import app.loader.DefaultSavePathCleared;
import app.loader.ChooseDefaultOpenPath;
import app.loader.ChooseDefaultSavePath;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// One creator shared by several parcelable types; kind selects which type is read or allocated.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the life of the creator; nothing in the parcel records it, so a creator built with
     * the wrong kind reads the data as whatever type that kind selects.
     */
    public final int kind;
    public TypedParcelCreator(int kind) { this.kind = kind; }
    /**
     * Runs one read sequence per kind; the parcel must be positioned at the start of the data the
     * matching writeToParcel wrote.
     */
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Any nonzero int gives true; CameraSuccess writes 1 for true and 0 for false, so
                // both values survive a round trip.
                return new CameraSuccess(parcel.readInt() != 0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The int is read only to move past it; its value is ignored and the shared
                // INSTANCE returned, so no new ImportFailure is made here.
                parcel.readInt();
                return ImportFailure.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Kinds 3 and 4 repeat this pattern for SaveFailure and SaveSuccess, whose
                // writers, like ImportSuccess's, write the int 1.
                parcel.readInt();
                return ImportSuccess.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                parcel.readInt();
                return SaveFailure.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                parcel.readInt();
                return SaveSuccess.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // A null string from the parcel fails HandleShortcut's constructor check rather
                // than producing an instance with a null action.
                return new HandleShortcut(parcel.readString());
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Same as kind 5 but for ReportUsageShortcut, whose constructor also rejects a
                // null string.
                return new ReportUsageShortcut(parcel.readString());
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The count comes first, as MainState.writeToParcel writes the list size before
                // its elements; a negative count makes new ArrayList throw
                // IllegalArgumentException.
                int size = parcel.readInt();
                List imageSources = new ArrayList(size);
                // With a count of 0 the loop reads nothing, leaving an empty list.
                for (int i = 0; i != size; i++)
                    imageSources.add(parcel.readSerializable());

                // Java evaluates arguments left to right, so the flag int is read before
                // loadingTasks, the order the writer used. Example: two sources, flag true and 3
                // tasks were written as 2, two serializables, 1, 3.
                return new MainState(
                        imageSources,
                        parcel.readInt() != 0,
                        parcel.readInt()
                );
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Kinds 8 to 16, 18 to 22 and 24 to 28 follow this same
                // read-one-int-and-return-instance pattern, returning each app.loader type's
                // shared instance field.
                parcel.readInt();
                return SkipSavePathSelectionSaveFailed.instance;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return SkipSavePathSelectionSaved.instance;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return RandomizeFileNamesSaveFailed.instance;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return RandomizeFileNamesSaved.instance;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return PreserveOrientationSaveFailed.instance;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return PreserveOrientationSaved.instance;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultOpenPathClearFailed.instance;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultOpenPathCleared.instance;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return LegacyImageSelectionSaveFailed.instance;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // One of only two kinds in the app.loader range that carry data: a Uri read as a
                // Parcelable with ChooseDefaultOpenPath's class loader, then cast to Uri.
                return new ChooseDefaultOpenPath((Uri) parcel.readParcelable(ChooseDefaultOpenPath.class.getClassLoader()));
            }
            case 18: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return LegacyImageSelectionSaved.instance;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultDisplayNameSuffixSaveFailed.instance;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultDisplayNameSuffixSaved.instance;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultNightModeSaveFailed.instance;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultNightModeSaved.instance;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same Uri read as kind 17, using ChooseDefaultSavePath's class loader.
                return new ChooseDefaultSavePath((Uri) parcel.readParcelable(ChooseDefaultSavePath.class.getClassLoader()));
            }
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultOpenPathSaveFailed.instance;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultOpenPathSaved.instance;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultSavePathSaveFailed.instance;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultSavePathSaved.instance;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultSavePathClearFailed.instance;
            }
            // Any kind outside 0 to 28, including negative values, ends up here and yields
            // DefaultSavePathCleared.
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DefaultSavePathCleared.instance;
            }
        }
    }

    /**
     * Element types mirror createFromParcel case for case. An unknown kind again gives
     * DefaultSavePathCleared.
     */
    public Object[] newArray(int size) {
        // Each array has the exact component type for its kind, e.g. kind 7 gives MainState[size];
        // a negative size throws NegativeArraySizeException.
        switch (kind) {
            case 0: return new CameraSuccess[size];
            case 1: return new ImportFailure[size];
            case 2: return new ImportSuccess[size];
            case 3: return new SaveFailure[size];
            case 4: return new SaveSuccess[size];
            case 5: return new HandleShortcut[size];
            case 6: return new ReportUsageShortcut[size];
            case 7: return new MainState[size];
            case 8: return new SkipSavePathSelectionSaveFailed[size];
            case 9: return new SkipSavePathSelectionSaved[size];
            case 10: return new RandomizeFileNamesSaveFailed[size];
            case 11: return new RandomizeFileNamesSaved[size];
            case 12: return new PreserveOrientationSaveFailed[size];
            case 13: return new PreserveOrientationSaved[size];
            case 14: return new DefaultOpenPathClearFailed[size];
            case 15: return new DefaultOpenPathCleared[size];
            case 16: return new LegacyImageSelectionSaveFailed[size];
            case 17: return new ChooseDefaultOpenPath[size];
            case 18: return new LegacyImageSelectionSaved[size];
            case 19: return new DefaultDisplayNameSuffixSaveFailed[size];
            case 20: return new DefaultDisplayNameSuffixSaved[size];
            case 21: return new DefaultNightModeSaveFailed[size];
            case 22: return new DefaultNightModeSaved[size];
            case 23: return new ChooseDefaultSavePath[size];
            case 24: return new DefaultOpenPathSaveFailed[size];
            case 25: return new DefaultOpenPathSaved[size];
            case 26: return new DefaultSavePathSaveFailed[size];
            case 27: return new DefaultSavePathSaved[size];
            case 28: return new DefaultSavePathClearFailed[size];
            default: return new DefaultSavePathCleared[size];
        }
    }
}
