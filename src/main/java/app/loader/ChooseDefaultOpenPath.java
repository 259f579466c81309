package app.loader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.picker.TypedParcelCreator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posted by chooseDefaultPathOpen when a default open folder is stored: the folder picker starts at
 * that Uri. Equality and hash follow the Uri.
 */
public final class ChooseDefaultOpenPath extends SettingsResult {

    public static final Parcelable.Creator<ChooseDefaultOpenPath> CREATOR =
        new TypedParcelCreator(17);
    public final Uri uri;

    public ChooseDefaultOpenPath(Uri uri) {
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
        if (!(obj instanceof ChooseDefaultOpenPath)) {
            return false;
        }
        ChooseDefaultOpenPath other = (ChooseDefaultOpenPath) obj;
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
        return "UriResult(uri=" + this.uri + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // TypedParcelCreator kind 17 reads it back with readParcelable.
        dest.writeParcelable(this.uri, flags);
    }
}
