package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.picker.DefaultNightMode;
import app.picker.DeleteFailure;
import app.picker.ImageSourceReordering;
import app.picker.InitializedState;
import app.picker.LoadFailure;
import app.picker.PreviewFailure;
import app.picker.PreviewSuccess;
import app.picker.UriSuccess;
import app.viewmodel.PathSaveState;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// One creator shared by several parcelable types of the main screen (and PathSaveState of the
// save-path screen); kind selects the type.
public final class MainScreenParcelCreator implements Parcelable.Creator {
    /** Fixed per owning class; createFromParcel and newArray pick the same type for a kind. */
    public final int kind;
    public MainScreenParcelCreator(int kind) { this.kind = kind; }
    /** Each case reads exactly what the matching writeToParcel wrote, in the same order. */
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        switch (kind) {
            case 0:
                return new PathSaveState(parcel.readInt() != 0);
            case 6:
                return new DefaultNightMode(parcel.readInt());
            case 7: {
                // A count, that many Serializable elements, then the flag.
                int size = parcel.readInt();
                List imageSources = new ArrayList(size);
                for (int i = 0; i != size; i++)
                    imageSources.add(parcel.readSerializable());
                return new ImageSourceReordering(imageSources, parcel.readInt() != 0);
            }
            case 8:
                parcel.readInt();
                return DeleteFailure.INSTANCE;
            case 9:
                return new UriSuccess((Uri) parcel.readParcelable(UriSuccess.class.getClassLoader()));
            case 11:
                parcel.readInt();
                return PreviewFailure.INSTANCE;
            case 12:
                return new PreviewSuccess((Uri) parcel.readParcelable(PreviewSuccess.class.getClassLoader()));
            case 14:
                parcel.readInt();
                return InitializedState.INSTANCE;
            // Kind 29 and any other kind yield LoadFailure.
            default:
                parcel.readInt();
                return LoadFailure.INSTANCE;
        }
    }

    /** Element types mirror createFromParcel case for case. */
    public Object[] newArray(int size) {
        switch (kind) {
            case 0: return new PathSaveState[size];
            case 6: return new DefaultNightMode[size];
            case 7: return new ImageSourceReordering[size];
            case 8: return new DeleteFailure[size];
            case 9: return new UriSuccess[size];
            case 11: return new PreviewFailure[size];
            case 12: return new PreviewSuccess[size];
            case 14: return new InitializedState[size];
            default: return new LoadFailure[size];
        }
    }
}
