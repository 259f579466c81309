package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.FinishedBulk;
import app.model.FinishedSingle;
import app.model.Idle;
import app.model.ImageMetadataSnapshot;
import app.model.ImageProcessingProgress;
import app.model.Jpeg;
import app.model.Png;
import app.model.Webp;
import app.viewmodel.ImageProcessingDetailsState;
import com.none.tom.exiferaser.core.image.ImageProcessingSummary;
import kotlin.jvm.internal.Intrinsics;

// One creator shared by the image processing types; kind selects the type.
public final class ParcelableCreator implements Parcelable.Creator {
    /** Fixed per owning class; createFromParcel and newArray pick the same type for a kind. */
    public final int kind;
    public ParcelableCreator(int kind) { this.kind = kind; }
    /** Each case reads exactly what the matching writeToParcel wrote, in the same order. */
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        switch (kind) {
            case 0:
                return new ImageProcessingDetailsState(parcel.createTypedArrayList(ImageProcessingSummary.CREATOR));
            case 4:
                // Arguments are evaluated left to right, in the order the flags were written.
                return new ImageMetadataSnapshot(parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 5:
                return new ImageProcessingProgress(parcel.readInt());
            case 6:
                parcel.readInt();
                return FinishedBulk.INSTANCE;
            case 7:
                return new FinishedSingle(ImageProcessingSummary.CREATOR.createFromParcel(parcel), parcel.readInt());
            case 8:
                parcel.readInt();
                return Idle.INSTANCE;
            case 9:
                return new ImageProcessingSummary(parcel.readString(),
                        parcel.readParcelable(ImageProcessingSummary.class.getClassLoader()),
                        ImageMetadataSnapshot.CREATOR.createFromParcel(parcel));
            case 10:
                return new Jpeg(parcel.readString(), parcel.readString());
            case 11:
                return new Png(parcel.readString(), parcel.readString());
            // Kind 12 and any other kind yield Webp.
            default:
                return new Webp(parcel.readString(), parcel.readString());
        }
    }

    /** Element types mirror createFromParcel case for case. */
    public Object[] newArray(int size) {
        switch (kind) {
            case 0: return new ImageProcessingDetailsState[size];
            case 4: return new ImageMetadataSnapshot[size];
            case 5: return new ImageProcessingProgress[size];
            case 6: return new FinishedBulk[size];
            case 7: return new FinishedSingle[size];
            case 8: return new Idle[size];
            case 9: return new ImageProcessingSummary[size];
            case 10: return new Jpeg[size];
            case 11: return new Png[size];
            default: return new Webp[size];
        }
    }
}
