/*
 * Drives the main screen end to end under Robolectric with the real activity. A test starts the
 * activity, taps a source view found by its tag, and answers the picker the activity launched with
 * a result Intent. It then waits for navigation away from the start destination and reads the
 * stored selection back through the view model's repository. Docs serves a fixed folder under the
 * "test.docs" authority, registered before each test, and every document it creates writes into
 * the one shared created stream. Waiting is done by polling while idling the main looper.
 * skipSavePathTo edits the preferences DataStore reached through a static field, so the camera
 * test clears that setting again at its end.
 */
package app.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.navigation.fragment.NavHostFragment;

import app.di.UserImageSelectionProto;
import app.storage.DataStores;
import app.viewmodel.ImageProcessingTest;
import com.none.tom.exiferaser.ExifEraserActivity;
import com.none.tom.exiferaser.R;
import com.none.tom.exiferaser.main.ui.MainFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The main screen through the activity and the real Hilt components; documents come from Docs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Serves a folder "root" of a JPEG, a text file and a PNG; a document's type follows its name. A created document is written to [created]. */
    public static class Docs extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The type depends only on the last path segment's suffix: "a.jpg" gives image/jpeg,
         * "c.png" gives image/png, and anything else, such as "b.txt", gives text/plain.
         */
        @Override public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            return name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".png") ? "image/png" : "text/plain";
        }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            // The uri and selection are ignored, so every query returns the same three rows. Each
            // row supplies two values, name then type, which fill the first two columns of
            // whatever projection the caller passed.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Uri.parse(name) makes a relative Uri whose last segment is the bare name, which is
            // all getType reads.
            for (String name : new String[] {"a.jpg", "b.txt", "c.png"}) cursor.addRow(new Object[] {name, getType(Uri.parse(name))});
            return cursor;
        }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            // Every call, whatever its method, is handled as a document creation. The document id
            // is the requested display name under the given folder, the shared created stream
            // becomes its output, and the new Uri is returned under EXTRA_URI.
            Uri folder = extras.getParcelable(DocumentsContract.EXTRA_URI);
            Uri document = DocumentsContract.buildDocumentUriUsingTree(folder, extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME));
            shadowOf(getContext().getContentResolver()).registerOutputStream(document, created);
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, document);
            return out;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    /**
     * Shared by every document Docs creates, in every test, so a test that checks its bytes must
     * reset() it first.
     */
    static final ByteArrayOutputStream created = new ByteArrayOutputStream();

    static final Uri JPEG = Uri.parse("content://test.docs/document/a.jpg");
    static final Uri PNG = Uri.parse("content://test.docs/document/c.png");
    static final Uri TEXT = Uri.parse("content://test.docs/document/b.txt");

    @Before
    public void serveDocuments() {
        // Runs before each test, so the resolver routes the "test.docs" authority to a Docs
        // instance before any activity starts.
        Robolectric.setupContentProvider(Docs.class, "test.docs");
    }

    static ExifEraserActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume, so the nav host and its
        // fragments exist when this returns.
        return Robolectric.buildActivity(ExifEraserActivity.class, intent).setup().get();
    }

    static MainFragment main(ExifEraserActivity activity) {
        // The primary navigation fragment of the nav host's child manager is the current
        // destination's fragment; the cast fails whenever that destination is not the main screen.
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static int destination(ExifEraserActivity activity) {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host))
                .getCurrentDestination().getId();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Allows at most 300 rounds of idling the main looper and sleeping 10 ms, about three
        // seconds, before the final assertion fails. The sleep gives background coroutine threads
        // time to progress.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static Object await(Function2 block) throws InterruptedException {
        // runBlocking blocks the test thread until the block completes and returns its result. The
        // raw Function2 lets Java lambdas pass the continuation on to Kotlin suspend functions.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Taps the source [tag], answers its picker with [result] and returns the picker's request. */
    static Intent pick(ExifEraserActivity activity, String tag, Intent result) throws InterruptedException {
        // Source views are found by tag; the tests use "image", "images", "folder" and "camera".
        main(activity).binding.sources.findViewWithTag(tag).performClick();
        // The click launches the picker asynchronously, so this waits until a started-for-result
        // Intent is recorded.
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Delivers RESULT_OK with the given data to the result callback registered for that exact
        // request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        return request.intent;
    }

    /** Picks, waits for the next screen and returns the stored selection. */
    static List<UserImageSelectionProto> picked(String tag, Intent result) throws InterruptedException {
        ExifEraserActivity activity = start(null);
        MainViewModel viewModel = main(activity).getViewModel();
        pick(activity, tag, result);
        // Leaving dest_start shows the result was handled, so the selection is read only after the
        // screen has moved on.
        until(() -> destination(activity) != R.id.dest_start);
        // Calls the suspending getSelection from Java by passing the coroutine's continuation as
        // its last argument; runBlocking hands back its result.
        return (List<UserImageSelectionProto>) await((scope, c) -> viewModel.selectionRepository.getSelection((kotlin.coroutines.Continuation) c));
    }

    static String order(ExifEraserActivity activity) {
        StringBuilder tags = new StringBuilder();
        // Reads exactly four children, each tag followed by one space, giving a string shaped like
        // "t0 t1 t2 t3 ". getChildAt returns null past the last child, so fewer than four sources
        // throws here.
        for (int i = 0; i < 4; i++) tags.append(main(activity).binding.sources.getChildAt(i).getTag()).append(' ');
        return tags.toString();
    }

    @Test
    public void pickedImagesAreStoredAndTheScreenMovesOn() throws Exception {
        // A single pick arrives as the result's data Uri and is stored as not from the camera.
        List<UserImageSelectionProto> one = picked("image", new Intent().setData(JPEG));
        assertEquals(1, one.size());
        assertEquals(JPEG.toString(), one.get(0).image_path);
        assertEquals(false, one.get(0).from_camera);
        Intent several = new Intent();
        // Multiple picks travel in ClipData: newRawUri supplies the first item and addItem the
        // second. Storage keeps their order, so PNG is at index 1.
        several.setClipData(ClipData.newRawUri(null, JPEG));
        several.getClipData().addItem(new ClipData.Item(PNG));
        List<UserImageSelectionProto> two = picked("images", several);
        assertEquals(PNG.toString(), two.get(1).image_path);
        assertEquals(false, two.get(1).from_camera);
    }

    @Test
    public void folderAddsOnlyItsSupportedImages() throws Exception {
        // Docs lists a.jpg, b.txt and c.png for any folder. The text/plain entry is left out,
        // leaving two images in listing order.
        List<UserImageSelectionProto> images = picked("folder", new Intent().setData(DocumentsContract.buildTreeDocumentUri("test.docs", "root")));
        assertEquals(2, images.size());
        assertTrue(images.get(0).image_path.endsWith("a.jpg"));
        assertTrue(images.get(1).image_path.endsWith("c.png"));
    }

    @Test
    public void cameraPictureIsStoredFromCamera() throws Exception {
        ExifEraserActivity activity = start(null);
        MainViewModel viewModel = main(activity).getViewModel();
        // With selection skipped and the default folder set to Docs' tree, the camera result leads
        // straight to processing, whose output is created through Docs.
        skipSavePathTo(DocumentsContract.buildTreeDocumentUri("test.docs", "root"));
        created.reset();
        main(activity).binding.sources.findViewWithTag("camera").performClick();
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera app writes a JPEG with an Exif block through the output Uri, then answers.
        try (OutputStream out = activity.getContentResolver().openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(ImageProcessingTest.jpeg(true));
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        until(() -> destination(activity) == R.id.dest_image_processing);
        List<UserImageSelectionProto> images =
                (List<UserImageSelectionProto>) await((scope, c) -> viewModel.selectionRepository.getSelection((Continuation) c));
        assertEquals(1, images.size());
        assertTrue(images.get(0).from_camera);
        // The stored path is a content Uri under the file provider's camera path, the same output
        // Uri that was handed to the camera.
        assertTrue(images.get(0).image_path.startsWith("content://com.none.tom.exiferaser.fileprovider/camera/"));
        // Processing writes the cleaned copy into the shared created stream. The test waits until
        // its size matches the metadata-free JPEG, then compares bytes to show the Exif and XMP
        // segments were removed.
        until(() -> created.size() == ImageProcessingTest.jpeg(false).length);
        assertArrayEquals(ImageProcessingTest.jpeg(false), created.toByteArray());
        // The preferences live in a store reached through a static field, so the skip setting is
        // cleared for later tests.
        skipSavePathTo(null);
    }

    /** Stores whether save-path selection is skipped (when [folder] is set) and the default folder. */
    static void skipSavePathTo(Uri folder) throws InterruptedException {
        // edit applies the transform as one atomic update; the transform's own continuation c2
        // goes unused because it does not suspend.
        await((s, c) -> PreferencesKt.edit(DataStores.preferencesDataStore.store, (preferences, c2) -> {
            MutablePreferences p = (MutablePreferences) preferences;
            p.set(PreferencesKeys.booleanKey("save_path_selection_skip"), folder != null);
            // A null folder removes the stored default path rather than writing a string for it.
            if (folder == null) p.remove(PreferencesKeys.stringKey("default_path_save"));
            else p.set(PreferencesKeys.stringKey("default_path_save"), folder.toString());
            return Unit.INSTANCE;
        }, (Continuation) c));
    }

    @Test
    public void swappedOrderIsStoredAndComesBackAfterARestart() throws Exception {
        ExifEraserActivity activity = start(null);
        MainFragment fragment = main(activity);
        // Waits until the view model lists image sources, so the four source views exist before
        // their order is read.
        until(() -> !((MainState) fragment.getViewModel().getState().getStateFlow().getValue()).imageSources.isEmpty());
        String[] before = order(activity).split(" ");
        fragment.binding.reorder.performClick();
        // Idling lets the reorder mode take effect before the next click. In that mode, clicking
        // the second child moves it ahead of the first, as the expected string shows.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.sources.getChildAt(1).performClick();
        String swapped = before[1] + " " + before[0] + " " + before[2] + " " + before[3] + " ";
        until(() -> swapped.equals(order(activity)));
        // A second activity in the same process rebuilds the list from storage, showing the
        // swapped order was persisted.
        ExifEraserActivity restarted = start(null);
        until(() -> swapped.equals(order(restarted)));
    }

    @Test
    public void shortcutOpensItsSource() throws Exception {
        // The shortcut extra "folder" makes the activity open the folder picker by itself, with no
        // tap, through ACTION_OPEN_DOCUMENT_TREE.
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), ExifEraserActivity.class).putExtra(MainFragment.EXTRA_SHORTCUT, "folder");
        ExifEraserActivity activity = start(shortcut);
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void unsupportedPickPostsLoadFailure() throws Exception {
        ExifEraserActivity activity = start(null);
        // Docs types b.txt as text/plain, so the pick is rejected: a load-failure toast appears
        // and the screen stays at dest_start.
        pick(activity, "image", new Intent().setData(TEXT));
        String message = activity.getString(R.string.main_failure_load);
        until(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.id.dest_start, destination(activity));
    }
}
