/*
 * Singleton ProcessingState for a service with nothing enqueued; all Idle instances compare equal
 * and share one fixed hash.
 */
package app.model;

import common.ParcelableCreator;

import android.os.Parcel;

/** No input image is enqueued and the service is idle. */
public final class Idle extends ProcessingState {

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Idle INSTANCE = new Idle();

    public static final Creator<Idle> CREATOR = new ParcelableCreator(8);

    @Override
    public final String toString() {
        return "Idle";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Idle)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 937036797;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // As in FinishedBulk, the parcel holds just the int 1, because there are no fields.
        dest.writeInt(1);
    }
}
