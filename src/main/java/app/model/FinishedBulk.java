/*
 * Stateless singleton ProcessingState marking the end of a bulk run; all FinishedBulk instances
 * are equal to each other and share one fixed hash.
 */
package app.model;

import common.ParcelableCreator;

import android.os.Parcel;

/** No input image is enqueued and the processing has finished. */
public final class FinishedBulk extends ProcessingState {

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final FinishedBulk INSTANCE = new FinishedBulk();

    /**
     * Reading from a Parcel goes through the shared ParcelableCreator; each model type here passes
     * it a different number.
     */
    public static final Creator<FinishedBulk> CREATOR = new ParcelableCreator(6);

    @Override
    public final String toString() {
        return "FinishedBulk";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FinishedBulk)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 452038605;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the single int 1 as the whole parcel content, since the type has no fields to
        // write.
        dest.writeInt(1);
    }
}
