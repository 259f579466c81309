/*
 * Immutable parcelable screen state holding the image source list, the reordering flag and a
 * loadingTasks count, compared by all three. copy builds a new state taking each field from its
 * arguments or, per the mask, from an existing state; ReorderImageSourcesFunction uses it to
 * replace only the list. TypedParcelCreator kind 7 reads back what writeToParcel writes: size,
 * elements, flag, count.
 */
package app.picker;

import android.os.Parcel;
import android.os.Parcelable;

import common.ObjectHelper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class MainState implements Parcelable {

    public final List imageSources;
    public final boolean isImageSourceReorderingEnabled;
    public final int loadingTasks;

    public MainState(
            List imageSources,
            boolean isImageSourceReorderingEnabled,
            int loadingTasks
    ) {
        Intrinsics.checkNotNullParameter(imageSources, "imageSources");
        this.imageSources = imageSources;
        this.isImageSourceReorderingEnabled = isImageSourceReorderingEnabled;
        this.loadingTasks = loadingTasks;
    }

    // Bits 1, 2 and 4 of mask keep the current imageSources, reordering flag and loadingTasks.
    public static MainState copy(MainState mainState, List imageSources, boolean isImageSourceReorderingEnabled, int loadingTasks, int mask) {
        // Example: mask 6 takes the passed list but keeps the flag and loadingTasks from
        // mainState, so passed values such as false and 0 are ignored.
        if ((mask & 1) != 0) imageSources = mainState.imageSources;
        if ((mask & 2) != 0) isImageSourceReorderingEnabled = mainState.isImageSourceReorderingEnabled;
        if ((mask & 4) != 0) loadingTasks = mainState.loadingTasks;

        // Throws NullPointerException when mainState is null, even with mask 0 when no field is read
        // from it.
        mainState.getClass();
        // The null check runs after masking, so a null list argument is accepted when bit 1
        // supplies mainState's list.
        Intrinsics.checkNotNullParameter(imageSources, "imageSources");

        return new MainState(imageSources, isImageSourceReorderingEnabled, loadingTasks);
    }

    public static final Parcelable.Creator<MainState> CREATOR = new TypedParcelCreator(7);

    @NotNull
    public String toString() {
        return "MainState(imageSources=" + imageSources + ", isImageSourceReorderingEnabled=" + isImageSourceReorderingEnabled + ", loadingTasks=" + loadingTasks + ")";
    }

    public int hashCode() {
        // Integer.hashCode(loadingTasks) is loadingTasks itself; it is added to what
        // ObjectHelper.hashWithBoolean returns for the list hash times 31, the multiplier 31 and
        // the flag.
        return Integer.hashCode(loadingTasks) + ObjectHelper.hashWithBoolean(imageSources.hashCode() * 31, 31, isImageSourceReorderingEnabled);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MainState)) return false;

        MainState e = (MainState) other;
        if (!Intrinsics.areEqual(imageSources, e.imageSources)) return false;
        if (isImageSourceReorderingEnabled != e.isImageSourceReorderingEnabled) return false;
        if (loadingTasks != e.loadingTasks) return false;

        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(imageSources.size());
        for (Iterator iterator = imageSources.iterator(); iterator.hasNext(); ) {
            // Each element must be Serializable or the cast throws ClassCastException mid-write.
            Serializable element = (Serializable) iterator.next();
            dest.writeSerializable(element);
        }
        dest.writeInt(isImageSourceReorderingEnabled ? 1 : 0);
        // loadingTasks goes last; the kind 7 reader takes the flag and then this int in the same
        // order.
        dest.writeInt(loadingTasks);
    }
}
