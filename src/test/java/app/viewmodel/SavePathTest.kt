/*
 * Robolectric tests of the save-path screen, run through the whole app. open() registers the
 * Folders provider and starts the activity. It then writes or clears the stored default in the
 * preferences DataStore, and only after that navigates to the screen and returns its binding. The
 * screen settles asynchronously, so each check goes through await, which idles the main looper
 * between polls. A test ends either on the processing destination, whose back-stack arguments
 * carry "savePath", or on a started folder picker, which pickedFolder answers with a result.
 */
package app.viewmodel

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentImageSavePathSelectionBinding
import app.storage.DataStores
import com.none.tom.exiferaser.AppFrameTest
import com.none.tom.exiferaser.ExifEraserActivity
import com.none.tom.exiferaser.R
import com.none.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The save-path screen offers the stored default folder and asks for another one. */
@RunWith(RobolectricTestRunner::class)
class SavePathTest {

    /** Serves one folder, "root", of the authority "folders". */
    class Folders : ContentProvider() {
        override fun onCreate() = true
        /**
         * For any URI, query returns one row with document ID "root" and getType reports a
         * directory. The write methods change nothing.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID)).apply { addRow(arrayOf("root")) }
        override fun getType(uri: Uri) = DocumentsContract.Document.MIME_TYPE_DIR
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * folder uses the authority that open registers Folders under, so it resolves. No provider
     * here serves "nowhere", so gone points at a folder that cannot be found.
     */
    private val folder = DocumentsContract.buildTreeDocumentUri("folders", "root")
    private val gone = DocumentsContract.buildTreeDocumentUri("nowhere", "root")

    /**
     * Makes up to 500 polls, idling the main looper before each check and sleeping 10 ms after
     * each miss. A condition therefore gets about five seconds before "timed out" is thrown.
     */
    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Opens the save-path screen with [stored] as the default save folder. */
    private fun open(stored: Uri?): Pair<ExifEraserActivity, FragmentImageSavePathSelectionBinding> {
        Robolectric.setupContentProvider(Folders::class.java, "folders")
        val activity = AppFrameTest.start().get()
        @Suppress("UNCHECKED_CAST")
        val preferences = DataStores.preferencesDataStore.store as DataStore<Preferences>
        // runBlocking makes the edit complete before the screen is opened. A null stored removes
        // the key, so no earlier default survives.
        runBlocking {
            preferences.edit { if (stored == null) it.remove(KEY) else it[KEY] = stored.toString() }
        }
        val fragment = AppFrameTest.open(activity, R.id.dest_image_save_path_selection) as ImageSavePathSelectionFragment
        return activity to fragment.binding as FragmentImageSavePathSelectionBinding
    }

    private fun ExifEraserActivity.savePathOnceProcessing(): Uri? {
        await { navController().currentDestination?.id == R.id.dest_image_processing }
        @Suppress("DEPRECATION")
        return navController().currentBackStackEntry?.arguments?.getParcelable("savePath")
    }

    private fun ExifEraserActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    private fun ExifEraserActivity.pickerStarted(): Intent {
        var started: Intent? = null
        // The also block keeps the intent while the condition reports whether one was started. The
        // action check then requires the document-tree picker.
        await { shadowOf(this).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started!!.action)
        return started!!
    }

    @Test
    fun defaultButtonShowsOnlyWhenADefaultIsStored() {
        // With nothing stored, the button is already GONE when open returns. With folder stored,
        // it becomes VISIBLE only once the screen has loaded the default, hence the wait.
        assertEquals(View.GONE, open(null).second.pathSaveDefault.visibility)
        val (_, binding) = open(folder)
        await { binding.pathSaveDefault.visibility == View.VISIBLE }
    }

    @Test
    fun validDefaultGoesToProcessingWithIt() {
        val (activity, binding) = open(folder)
        // This persisted read grant is what separates a valid default from the ungranted case in
        // staleOrUngrantedDefaultAsksForAFolder.
        activity.contentResolver.takePersistableUriPermission(folder, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        await { binding.pathSaveDefault.visibility == View.VISIBLE }
        binding.pathSaveDefault.performClick()
        assertEquals(folder, activity.savePathOnceProcessing())
    }

    /** A default that no longer exists, or that exists without a persisted grant, is not used. */
    @Test
    fun staleOrUngrantedDefaultAsksForAFolder() {
        // gone lacks a provider, and folder lacks a grant because this loop never takes one. Both
        // still show the default button, and a click must start the picker.
        for (stored in listOf(gone, folder)) {
            val (activity, binding) = open(stored)
            await { binding.pathSaveDefault.visibility == View.VISIBLE }
            binding.pathSaveDefault.performClick()
            activity.pickerStarted()
        }
    }

    @Test
    fun pickedFolderGetsItsPermissionAndGoesOn() {
        val (activity, binding) = open(null)
        binding.pathSaveCustom.performClick()
        val picker = activity.pickerStarted()
        // Answers that same picker intent with RESULT_OK and folder as the data.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(folder))
        assertEquals(folder, activity.savePathOnceProcessing())
        // Besides navigating, the screen must persist a write grant on the picked folder.
        assertTrue(activity.contentResolver.persistedUriPermissions.any { it.uri == folder && it.isWritePermission })
    }

    private companion object {
        val KEY = stringPreferencesKey("default_path_save")
    }
}
