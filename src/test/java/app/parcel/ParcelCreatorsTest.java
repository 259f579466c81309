/*
 * Round-trips each Parcelable type through an Android Parcel under Robolectric. Each round trip
 * checks three things: the class's CREATOR builds arrays of that class, it consumes exactly the
 * bytes that writeToParcel produced, and it returns an equal value. Singleton states must also
 * come back as the very same instance. The three tests group the types by screen: image
 * processing, main screen and settings.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.di.CameraProto;
import app.di.ImageDirectoryProto;
import app.loader.*;
import app.model.*;
import app.picker.*;
import app.viewmodel.ImageProcessingDetailsState;
import app.viewmodel.PathSaveState;
import com.none.tom.exiferaser.core.image.ImageProcessingSummary;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every creator family reads back what its classes write, through each class's own CREATOR. */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {

    /**
     * Written right after each value. Reading it back straight after createFromParcel shows the
     * creator read neither fewer nor more bytes than were written; a misaligned read returns some
     * other int here.
     */
    private static final int SENTINEL = 0x5EED;

    /** Writes value and a sentinel, reads it back; the reader must stop exactly at the sentinel. */
    private static Object roundTrip(Parcelable value) throws Exception {
        // getField also finds public static fields inherited from supertypes, so a lookup alone
        // does not prove the class has its own creator.
        Parcelable.Creator<?> creator =
                (Parcelable.Creator<?>) value.getClass().getField("CREATOR").get(null);
        // Ties the creator to this exact class: newArray(1) must produce an array whose component
        // type is the value's runtime class, so a creator inherited from a supertype fails here.
        assertSame(value.getClass(), creator.newArray(1).getClass().getComponentType());
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.writeInt(SENTINEL);
            // Rewinds to the first written byte, since writing left the position after the
            // sentinel.
            parcel.setDataPosition(0);
            Object read = creator.createFromParcel(parcel);
            assertEquals(value + " left the parcel misaligned", SENTINEL, parcel.readInt());
            // Equality is checked only after the alignment check, so a misread is reported as
            // misalignment before any equals mismatch.
            assertEquals(value, read);
            return read;
        } finally {
            // Recycling in finally returns the parcel to its pool even when an assertion above
            // throws.
            parcel.recycle();
        }
    }

    private static void roundTripAll(Parcelable... values) throws Exception {
        for (Parcelable value : values) roundTrip(value);
    }

    /**
     * Stronger than roundTrip's equals check: a singleton's creator must return the existing
     * instance, e.g. Idle.INSTANCE itself, not a new equal object.
     */
    private static void roundTripShared(Parcelable... instances) throws Exception {
        for (Parcelable instance : instances) assertSame(instance, roundTrip(instance));
    }

    @Test
    public void imageProcessingTypes() throws Exception {
        // The five flags alternate, so a creator that reads two adjacent fields in swapped order
        // yields an unequal snapshot.
        ImageMetadataSnapshot snapshot = new ImageMetadataSnapshot(true, false, true, false, true);
        // Covers nesting (a snapshot inside a summary inside FinishedSingle, summaries inside a
        // list) and a summary whose Uri is null.
        roundTripAll(snapshot, new ImageProcessingProgress(42),
                new FinishedSingle(new ImageProcessingSummary("a.jpg", Uri.parse("content://x/a"), snapshot), 100),
                new ImageProcessingSummary("b.png", null, new ImageMetadataSnapshot()),
                new ImageProcessingDetailsState(Arrays.asList(new ImageProcessingSummary("c.webp", null, snapshot))));
        // Every element of SupportedFormats.all must round-trip; toArray into Parcelable[] throws
        // ArrayStoreException if any element is not Parcelable.
        roundTripAll(SupportedFormats.all.toArray(new Parcelable[0]));
        roundTripShared(FinishedBulk.INSTANCE, Idle.INSTANCE);
    }

    @Test
    public void mainScreenTypes() throws Exception {
        Uri uri = Uri.parse("content://images/1");
        // The two source lists hold the same proto types in opposite orders, so list creators must
        // keep element order for equals to hold.
        roundTripAll(new DefaultNightMode(2), new app.picker.UriSuccess(uri), new PreviewSuccess(uri),
                new ImageSourceReordering(Arrays.asList(new ImageDirectoryProto(0), new CameraProto(1)), true),
                new MainState(Arrays.asList(new CameraProto(0), new ImageDirectoryProto(1)), false, 3),
                new CameraSuccess(true), new HandleShortcut("open"), new ReportUsageShortcut("camera"),
                new PathSaveState(true));
        roundTripShared(DeleteFailure.INSTANCE, PreviewFailure.INSTANCE, InitializedState.INSTANCE,
                LoadFailure.INSTANCE, ImportFailure.INSTANCE, ImportSuccess.INSTANCE,
                SaveFailure.INSTANCE, SaveSuccess.INSTANCE);
    }

    @Test
    public void settingsTypes() throws Exception {
        Uri uri = Uri.parse("content://tree/documents");
        // The settings state mixes empty and non-empty strings with booleans, so a field read in
        // the wrong slot changes the value.
        roundTripAll(new SetDefaultNightMode(1), new SetDefaultDisplayNameSuffix("_clean"),
                new ChooseDefaultOpenPath(uri), new ChooseDefaultSavePath(uri),
                new SettingsState(true, "Pictures", "", false, true, false, "_x", true, false, "Dark"));
        // These singletons expose a lowercase instance field, and each is checked for identity
        // like the INSTANCE ones above.
        roundTripShared(AutoDeleteSaveFailed.instance, AutoDeleteSaved.instance, ShareByDefaultSaveFailed.instance,
                ShareByDefaultSaved.instance, LegacyImageSelectionSaveFailed.instance, LegacyImageSelectionSaved.instance,
                SkipSavePathSelectionSaveFailed.instance, SkipSavePathSelectionSaved.instance, RandomizeFileNamesSaveFailed.instance,
                RandomizeFileNamesSaved.instance, PreserveOrientationSaveFailed.instance, PreserveOrientationSaved.instance,
                DefaultOpenPathClearFailed.instance, DefaultOpenPathCleared.instance, DefaultDisplayNameSuffixSaveFailed.instance,
                DefaultDisplayNameSuffixSaved.instance, DefaultNightModeSaveFailed.instance, DefaultNightModeSaved.instance,
                DefaultOpenPathSaveFailed.instance, DefaultOpenPathSaved.instance, DefaultSavePathSaveFailed.instance,
                DefaultSavePathSaved.instance, DefaultSavePathClearFailed.instance, DefaultSavePathCleared.instance);
    }
}
