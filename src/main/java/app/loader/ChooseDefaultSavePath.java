package app.loader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posted by chooseDefaultPathSave when a default save folder is stored: the folder picker starts at
 * that Uri. Equality and hash follow the Uri.
 */
public final class ChooseDefaultSavePath extends SettingsResult {

    public static final Parcelable.Creator<ChooseDefaultSavePath> CREATOR =
        new TypedParcelCreator(23);
    public final Uri uri;

    public ChooseDefaultSavePath(Uri uri) {
        super();
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseDefaultSavePath)) {
            return false;
        }
        ChooseDefaultSavePath other = (ChooseDefaultSavePath) obj;
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "UriSuccess(uri=" + this.uri + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // TypedParcelCreator kind 23 reads it back with readParcelable.
        dest.writeParcelable(this.uri, flags);
    }
}
