/*
 * Runs the real activity's image-processing screen over documents served by Documents. Each test
 * stores the settings in the preferences DataStore and the selection in the selection DataStore.
 * It then navigates to processing with FOLDER as the save path and polls until the state is
 * FinishedSingle or FinishedBulk. The static maps are shared with the provider: originals holds
 * the inputs and loses an entry when that document is deleted, while saved holds one output stream
 * per created document id. jpeg builds a minimal JPEG with or without metadata segments, and the
 * tests compare each saved output with jpeg(false). details opens the next screen and returns the
 * summaries it lists.
 */
package app.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import app.di.ApplicationComponent;
import app.di.UserImageSelectionProto;
import app.di.UserImagesSelectionProto;
import app.model.FinishedBulk;
import app.model.FinishedSingle;
import app.model.ImageMetadataSnapshot;
import app.storage.DataStores;
import com.none.tom.exiferaser.ExifEraserActivity;
import com.none.tom.exiferaser.MainApplication;
import com.none.tom.exiferaser.R;
import com.none.tom.exiferaser.core.image.ImageProcessingSummary;
import com.none.tom.exiferaser.imageProcessing.ui.ImageProcessingFragment;
import com.none.tom.exiferaser.imageProcessingDetails.ui.ImageProcessingDetailsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import okio.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The processing screen cleans the stored selection into the chosen folder; details list the summaries. */
@RunWith(RobolectricTestRunner.class)
public class ImageProcessingTest {

    static final String AUTHORITY = "test.documents";
    /**
     * A tree Uri whose document id is "out"; documents created in it get ids of the form
     * "out/<display name>".
     */
    static final Uri FOLDER = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "out");
    /**
     * The snapshot a summary of jpeg(true) must carry; jpeg(false) and unsupported inputs give the
     * no-argument snapshot instead.
     */
    static final ImageMetadataSnapshot EXIF_XMP = new ImageMetadataSnapshot(false, true, false, true, false);
    /**
     * Maps document id to input bytes. A remaining entry shows the original was kept, and deleting
     * an id that is not present makes the provider throw.
     */
    static final Map<String, byte[]> originals = new HashMap<>();
    /**
     * A TreeMap keeps ids in sorted order, so iteration over saved files is deterministic.
     */
    static final Map<String, ByteArrayOutputStream> saved = new TreeMap<>();

    /** Documents by id ("in/a.jpg"); the streams are registered with Robolectric's resolver. */
    public static class Documents extends ContentProvider {
        /**
         * The name is the last component of the document id, e.g. "in/a.jpg" gives "a.jpg".
         */
        static String name(Uri uri) {
            return new File(DocumentsContract.getDocumentId(uri)).getName();
        }

        @Override public boolean onCreate() { return true; }
        /**
         * The type is guessed from the file name's extension, e.g. "a.jpg" gives image/jpeg and
         * "c.gif" gives image/gif.
         */
        @Override public String getType(Uri uri) { return URLConnection.guessContentTypeFromName(name(uri)); }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Only a display-name column is returned, whatever projection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {name(uri)});
            return cursor;
        }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
            Bundle out = new Bundle();
            if (method.equals("android:createDocument")) {
                // The new id appends the display name to the parent's id, e.g. "out" plus
                // "a_clean.jpg" gives "out/a_clean.jpg", and that id also keys its stream in
                // saved.
                String id = DocumentsContract.getDocumentId(uri) + "/" + extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
                Uri created = DocumentsContract.buildDocumentUriUsingTree(uri, id);
                saved.put(id, new ByteArrayOutputStream());
                shadowOf(getContext().getContentResolver()).registerOutputStream(created, saved.get(id));
                out.putParcelable(DocumentsContract.EXTRA_URI, created);
            } else if (method.equals("android:deleteDocument") && originals.remove(DocumentsContract.getDocumentId(uri)) == null) {
                throw new IllegalStateException("not deleted");
            }
            return out;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    ExifEraserActivity activity;

    @Before
    public void setUp() {
        // Both maps are static and outlive each test, so they are emptied first.
        originals.clear();
        saved.clear();
        // The provider is registered before the activity starts, so the resolver already knows the
        // authority when processing opens documents.
        Robolectric.setupContentProvider(Documents.class, AUTHORITY);
        activity = Robolectric.buildActivity(ExifEraserActivity.class).setup().get();
    }

    @Test
    public void oneImageEndsInFinishedSingleSavedWithTheSuffixAndShared() throws Exception {
        // Names kept with suffix "_clean", originals kept, share on, one JPEG carrying metadata.
        ImageProcessingFragment screen = process(false, "_clean", false, true, image("a.jpg", jpeg(true)));
        // The suffix goes before the extension, so "a.jpg" is saved as "out/a_clean.jpg".
        Uri savedUri = DocumentsContract.buildDocumentUriUsingTree(FOLDER, "out/a_clean.jpg");
        ImageProcessingSummary summary = new ImageProcessingSummary("a.jpg", savedUri, EXIF_XMP);
        // A single image finishes at progress 100.
        assertEquals(new FinishedSingle(summary, 100), state(screen));
        assertEquals("a.jpg was saved without its metadata.", screen.binding.result.getText().toString());
        assertArrayEquals(jpeg(false), saved.get("out/a_clean.jpg").toByteArray());
        assertTrue(originals.containsKey("in/a.jpg"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share request is posted after the final state: wait for it.
        for (int i = 0; i < 500 && chooser == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        // The chooser wraps the share Intent in EXTRA_INTENT, and that Intent's EXTRA_STREAM must
        // be the saved document's Uri.
        assertEquals(savedUri, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(List.of(summary), details(screen));
    }

    @Test
    public void twoImagesEndInFinishedBulkUnderRandomNamesAndTheOriginalsAreDeleted() throws Exception {
        // Random names, auto-delete on, share off; the second image has no metadata.
        ImageProcessingFragment screen = process(true, "_clean", true, false,
                image("a.jpg", jpeg(true)), image("b.jpg", jpeg(false)));
        assertEquals(FinishedBulk.INSTANCE, state(screen));
        assertEquals("2 of 2 images were saved without their metadata.", screen.binding.result.getText().toString());
        assertEquals(2, saved.size());
        // Each saved id is "out/" plus a 36-character run of hex digits and hyphens, the length of
        // a UUID string, keeping the ".jpg" extension.
        for (String id : saved.keySet()) assertTrue(id, id.matches("out/[0-9a-f-]{36}\\.jpg"));
        // Auto-delete removed both originals; deleting an unknown id would have thrown in the
        // provider.
        assertTrue(originals.isEmpty());
        List<ImageProcessingSummary> summaries = details(screen);
        assertEquals(2, summaries.size());
        assertEquals("a.jpg", summaries.get(0).displayName);
        assertEquals(EXIF_XMP, summaries.get(0).imageMetadataSnapshot);
        assertEquals("b.jpg", summaries.get(1).displayName);
        assertEquals(new ImageMetadataSnapshot(), summaries.get(1).imageMetadataSnapshot);
        // The summaries' Uris name exactly the created documents, whatever random names were
        // chosen.
        assertEquals(saved.keySet(), Set.of(DocumentsContract.getDocumentId(summaries.get(0).imageUri),
                DocumentsContract.getDocumentId(summaries.get(1).imageUri)));
    }

    @Test
    public void unsupportedTypeFailsCleanly() throws Exception {
        // "c.gif" is typed image/gif. Although the suffix is empty and auto-delete and share are
        // on, nothing is saved, the original stays, no activity starts, and the state is still
        // FinishedSingle at 100 with a null Uri.
        ImageProcessingFragment screen = process(false, "", true, true, image("c.gif", "GIF89a".getBytes()));
        assertEquals(new FinishedSingle(new ImageProcessingSummary("c.gif", null, new ImageMetadataSnapshot()), 100), state(screen));
        assertTrue(saved.isEmpty());
        assertTrue(originals.containsKey("in/c.gif"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Stores the settings and the selection, opens the processing screen on FOLDER and waits for the end. */
    ImageProcessingFragment process(boolean randomize, String suffix, boolean autoDelete, boolean share, Uri... images)
            throws Exception {
        ((ApplicationComponent) ((MainApplication) activity.getApplication()).generatedComponent()).saveSettingsProvider.get();
        // Settings are written before navigation so the view model finds them when processing
        // starts; orientation preservation is switched off.
        await((s, c) -> PreferencesKt.edit(DataStores.preferencesDataStore.store, (preferences, c2) -> {
            MutablePreferences p = (MutablePreferences) preferences;
            p.set(PreferencesKeys.booleanKey("randomize_file_names"), randomize);
            p.set(PreferencesKeys.stringKey("default_display_name_suffix"), suffix);
            p.set(PreferencesKeys.booleanKey("auto_delete"), autoDelete);
            p.set(PreferencesKeys.booleanKey("image_share_by_default"), share);
            p.set(PreferencesKeys.booleanKey("image_orientation"), false);
            return Unit.INSTANCE;
        }, (Continuation) c));
        List<UserImageSelectionProto> selection = new ArrayList<>();
        // Every stored entry is marked as not from the camera.
        for (Uri image : images) selection.add(new UserImageSelectionProto(0, image.toString(), false));
        // The selection store is reached through its Kotlin property delegate, which takes the
        // context and the property's metadata.
        DataStore store = (DataStore) DataStores.selectionDataStore.getValue(activity, DataStores.delegatedProperties[1]);
        // The old selection is ignored and replaced whole, with no extra bytes.
        await((s, c) -> store.updateData((old, c2) -> new UserImagesSelectionProto(selection, ByteString.EMPTY), (Continuation) c));
        Bundle arguments = new Bundle();
        // The processing view model reads its target folder from this argument, so output is
        // created inside FOLDER.
        arguments.putParcelable(ImageProcessingViewModel.SAVE_PATH, FOLDER);
        NavHostFragment.findNavController(current()).navigate(R.id.dest_image_processing, arguments);
        ImageProcessingFragment screen = (ImageProcessingFragment) current();
        // Polls for up to about five seconds until either finished state appears; the caller's
        // assertions then check the final state.
        for (int i = 0; i < 500 && !(state(screen) instanceof FinishedSingle || state(screen) instanceof FinishedBulk); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    Fragment current() {
        // Idling first commits any pending fragment transactions, so the newly navigated
        // destination is the one returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Object state(ImageProcessingFragment screen) {
        return screen.getViewModel().getState().getStateFlow().getValue();
    }

    /** Opens the details from the result and returns the summaries they list (one text each). */
    List<ImageProcessingSummary> details(ImageProcessingFragment screen) {
        // The click navigates to the details screen, and current() idles so that screen is
        // attached before its state is read.
        screen.binding.details.performClick();
        ImageProcessingDetailsFragment details = (ImageProcessingDetailsFragment) current();
        List<ImageProcessingSummary> summaries =
                ((ImageProcessingDetailsState) details.getViewModel().getState().getStateFlow().getValue()).summaries;
        // The list shows one child view per summary.
        assertEquals(summaries.size(), details.binding.summaries.getChildCount());
        return summaries;
    }

    static void await(Function2 block) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static Uri image(String name, byte[] bytes) {
        // The document is stored under "in/<name>". The supplier opens a fresh stream each time,
        // so processing can read the same document more than once.
        originals.put("in/" + name, bytes);
        Uri uri = DocumentsContract.buildDocumentUri(AUTHORITY, "in/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    /** A JPEG, with an Exif and an XMP segment when asked. */
    public static byte[] jpeg(boolean metadata) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The two bytes written here form the JPEG start-of-image marker.
        out.write(0xFF);
        out.write(0xD8);
        if (metadata) {
            // Two APP1 (0xE1) segments carry the Exif and XMP data; cleaning must strip both for
            // the output to equal jpeg(false).
            segment(out, 0xE1, "Exif\0\0MM\0*\0\0\0\b\0\0");
            segment(out, 0xE1, "http://ns.adobe.com/xap/1.0/\0<x/>");
        }
        // Quantisation-table (0xDB) and start-of-scan (0xDA) segments appear in both variants and
        // must survive cleaning.
        segment(out, 0xDB, "\0quantisation");
        segment(out, 0xDA, "\1\1\0\0?\0");
        // Three bytes of scan data, then the end-of-image marker.
        out.writeBytes(new byte[] {1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        return out.toByteArray();
    }

    static void segment(ByteArrayOutputStream out, int marker, String payload) {
        // ISO-8859-1 maps each char from 0 to 255 to one byte, so escapes such as "\0" each become
        // a single byte.
        byte[] bytes = payload.getBytes(StandardCharsets.ISO_8859_1);
        // The big-endian length counts its own two bytes plus the payload, e.g. "\0quantisation"
        // is 13 bytes, giving 15 and the bytes 0x00 0x0F. The byte casts keep only the low eight
        // bits.
        out.writeBytes(new byte[] {(byte) 0xFF, (byte) marker, (byte) ((bytes.length + 2) >> 8), (byte) (bytes.length + 2)});
        out.writeBytes(bytes);
    }
}
