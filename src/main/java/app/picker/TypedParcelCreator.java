package app.picker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.loader.ResultFailure3;
import app.loader.ResultFailure4;
import app.loader.ResultFailure5;
import app.loader.ResultFailure6;
import app.loader.ResultFailure7;
import app.loader.ResultFailure8;
import app.loader.ResultFailure9;
import app.loader.ResultFailure10;
import app.loader.ResultFailure11;
import app.loader.ResultFailure12;
import app.loader.ResultSuccess3;
import app.loader.ResultSuccess4;
import app.loader.ResultSuccess5;
import app.loader.ResultSuccess6;
import app.loader.ResultSuccess7;
import app.loader.ResultSuccess8;
import app.loader.ResultSuccess9;
import app.loader.ResultSuccess10;
import app.loader.ResultSuccess11;
import app.loader.ResultSuccess12;
import app.loader.UriResult;
import app.loader.UriSuccess;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// One creator shared by several parcelable types; kind selects which type is read or allocated.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per owning class. A given kind must pick the same type in createFromParcel and in
     * newArray.
     */
    public final int kind;
    public TypedParcelCreator(int kind) { this.kind = kind; }
    /**
     * Each case must read exactly what the matching writeToParcel wrote, in the same order.
     * Reading more or less shifts every later read from the same parcel.
     */
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Any nonzero int means true. CameraSuccess writes 1 or 0.
                return new CameraSuccess(parcel.readInt() != 0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The singleton types write one constant int, so it is read and discarded to keep
                // the parcel position right. The shared INSTANCE is returned instead of a new
                // object.
                parcel.readInt();
                return ImportFailure.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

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

                // A null string read here fails the HandleShortcut constructor's null check.
                return new HandleShortcut(parcel.readString());
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                return new ReportUsageShortcut(parcel.readString());
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The layout is a count, then that many Serializable elements, then the reordering
                // flag, then loadingTasks. A negative count makes the ArrayList constructor throw.
                int size = parcel.readInt();
                List imageSources = new ArrayList(size);
                for (int i = 0; i != size; i++)
                    imageSources.add(parcel.readSerializable());

                // Arguments are evaluated left to right, so the flag is read before loadingTasks,
                // matching MainState.writeToParcel.
                return new MainState(
                        imageSources,
                        parcel.readInt() != 0,
                        parcel.readInt()
                );
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Cases 8 through 28 and the default repeat the read-and-discard step for their
                // singletons.
                parcel.readInt();
                return ResultFailure4.instance;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess4.instance;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultFailure5.instance;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess5.instance;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultFailure6.instance;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess6.instance;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultFailure7.instance;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess7.instance;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultFailure3.instance;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The value is cast to Uri, so a stored parcelable of another type throws
                // ClassCastException here.
                return new UriResult((Uri) parcel.readParcelable(UriResult.class.getClassLoader()));
            }
            case 18: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess3.instance;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultFailure8.instance;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess8.instance;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultFailure9.instance;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess9.instance;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // This UriSuccess is the imported app.loader type. The single-type import shadows
                // app.picker.UriSuccess, which has its own creator.
                return new UriSuccess((Uri) parcel.readParcelable(UriSuccess.class.getClassLoader()));
            }
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultFailure10.instance;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess10.instance;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultFailure11.instance;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess11.instance;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultFailure12.instance;
            }
            // Any kind outside 0 to 28, including negative values, ends up here and yields
            // ResultSuccess12.
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ResultSuccess12.instance;
            }
        }
    }

    /**
     * Element types mirror createFromParcel case for case. An unknown kind again gives
     * ResultSuccess12.
     */
    public Object[] newArray(int size) {
        switch (kind) {
            case 0: return new CameraSuccess[size];
            case 1: return new ImportFailure[size];
            case 2: return new ImportSuccess[size];
            case 3: return new SaveFailure[size];
            case 4: return new SaveSuccess[size];
            case 5: return new HandleShortcut[size];
            case 6: return new ReportUsageShortcut[size];
            case 7: return new MainState[size];
            case 8: return new ResultFailure4[size];
            case 9: return new ResultSuccess4[size];
            case 10: return new ResultFailure5[size];
            case 11: return new ResultSuccess5[size];
            case 12: return new ResultFailure6[size];
            case 13: return new ResultSuccess6[size];
            case 14: return new ResultFailure7[size];
            case 15: return new ResultSuccess7[size];
            case 16: return new ResultFailure3[size];
            case 17: return new UriResult[size];
            case 18: return new ResultSuccess3[size];
            case 19: return new ResultFailure8[size];
            case 20: return new ResultSuccess8[size];
            case 21: return new ResultFailure9[size];
            case 22: return new ResultSuccess9[size];
            case 23: return new UriSuccess[size];
            case 24: return new ResultFailure10[size];
            case 25: return new ResultSuccess10[size];
            case 26: return new ResultFailure11[size];
            case 27: return new ResultSuccess11[size];
            case 28: return new ResultFailure12[size];
            default: return new ResultSuccess12[size];
        }
    }
}
