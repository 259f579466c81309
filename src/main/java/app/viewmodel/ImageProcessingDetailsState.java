/*
 * Holds the processing summaries of the details screen as a Parcelable value: of turns a
 * navigation argument array into the list, equals and hashCode compare only that list, and
 * writeToParcel writes it as a typed list.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.none.tom.exiferaser.core.image.ImageProcessingSummary;
import common.ParcelableCreator;

import java.util.ArrayList;
import java.util.List;

/** State of the processing details screen: the summary of each processed image. */
public final class ImageProcessingDetailsState implements Parcelable {

    public final List<ImageProcessingSummary> summaries;

    public ImageProcessingDetailsState(List<ImageProcessingSummary> summaries) {
        this.summaries = summaries;
    }

    /** Takes the summaries of a navigation argument (null for none). */
    public static ImageProcessingDetailsState of(Parcelable[] summaries) {
        List<ImageProcessingSummary> list = new ArrayList<>();
        // A null array gives an empty list, not null, so summaries is non-null when built here.
        if (summaries != null) {
            for (Parcelable summary : summaries) {
                // Each element must be an ImageProcessingSummary, else the cast throws.
                list.add((ImageProcessingSummary) summary);
            }
        }
        return new ImageProcessingDetailsState(list);
    }

    public static final Creator<ImageProcessingDetailsState> CREATOR = new ParcelableCreator(0);

    @Override
    public String toString() {
        return "ImageProcessingDetailsState(summaries=" + summaries + ")";
    }

    @Override
    public boolean equals(Object other) {
        // List equality depends on order, so the same summaries in another order are unequal.
        return this == other || other instanceof ImageProcessingDetailsState
                && summaries.equals(((ImageProcessingDetailsState) other).summaries);
    }

    @Override
    public int hashCode() {
        return summaries.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(summaries);
    }
}
