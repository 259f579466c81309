/*
 * Final ProcessingState for a one-image request, pairing the image's processing summary with an
 * int progress value. Equality and hashing use both fields, and the parcel form writes the summary
 * first, then the progress.
 */
package app.model;

import common.ParcelableCreator;

import android.os.Parcel;

import com.none.tom.exiferaser.core.image.ImageProcessingSummary;

import java.util.Objects;

/** There was a single input image sent by the client's request and the processing has finished. */
public final class FinishedSingle extends ProcessingState {

    public final ImageProcessingSummary summary;

    public final int progress;

    @Override
    public final int describeContents() {
        return 0;
    }

    public FinishedSingle(ImageProcessingSummary summary, int progress) {
        super();

        this.summary = summary;
        this.progress = progress;
    }

    public static final Creator<FinishedSingle> CREATOR = new ParcelableCreator(7);

    @Override
    public final String toString() {
        // progress is formatted through ImageProcessingProgress so it reads like that type's own
        // toString; for example, progress 100 gives ImageProcessingProgress(displayValue=100).
        return
            "FinishedSingle(imageProcessingSummary=" + this.summary + ", progress="
                + ImageProcessingProgress.formatDisplayValue(this.progress) + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FinishedSingle)) {
            return false;
        } else {
            FinishedSingle other = (FinishedSingle) o;

            if (!Objects.equals(this.summary, other.summary)) {
                return false;
            } else return !(this.progress != other.progress);
        }
    }

    @Override
    public final int hashCode() {
        // summary is dereferenced here, so hashCode needs a non-null summary, while equals goes
        // through Objects.equals.
        int result = this.summary.hashCode();
        result = result * 31 + Integer.hashCode(this.progress);
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A reader must take the fields in this order: the summary's own parcel content, then one
        // int for progress.
        this.summary.writeToParcel(dest, flags);
        dest.writeInt(this.progress);
    }
}
