/*
 * Robolectric tests of SettingsViewModel over a real preferences DataStore in a temporary folder.
 * They cover loading stored values into SettingsState, each handler writing its key and posting a
 * side effect, failed writes leaving the state alone, default folders with their persisted URI
 * grants, night-mode names, and restoring from SavedStateHandle, and they end with the settings
 * screen inside the real activity. Writes run on Dispatchers.IO, so checks poll through await,
 * which idles the main looper between tries. Side effects are gathered into effects by a collector
 * that viewModel starts.
 */
package app.loader

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.SavedStateHandle
import app.save.SaveSettings
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.none.tom.exiferaser.ExifEraserActivity
import com.none.tom.exiferaser.MainApplication
import com.none.tom.exiferaser.R
import com.none.tom.exiferaser.settings.ui.SettingsFragment
import java.io.File
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import androidx.datastore.preferences.core.emptyPreferences
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The store is lazy, so it is built inside a test, after the rule has created the folder.
     * JUnit makes a new instance per test, so each test gets its own store file.
     */
    private val store by lazy {
        // SupervisorJob keeps one failed child from cancelling the store's whole scope.
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            File(folder.root, "datastore/settings.preferences_pb")
        }
    }
    /**
     * The list is cleared by posts before each action, so its first element is the first effect
     * that action produced.
     */
    private val effects = mutableListOf<Any>()

    /**
     * Dispatchers.Unconfined starts the collector at once on the calling thread, so it is
     * subscribed before any handler runs. The default arguments give the view model the test's
     * file store and a fresh handle.
     */
    private fun viewModel(data: DataStore<Preferences> = store, handle: SavedStateHandle = SavedStateHandle()) =
        SettingsViewModel(handle, SaveSettings(context, data, Dispatchers.IO)).also { vm ->
            CoroutineScope(Dispatchers.Unconfined).launch { vm.getState().sideEffectFlow.collect { effects += it } }
        }

    /**
     * Polls up to 500 times, 10 ms apart, which is about five seconds in all. Each try first runs
     * pending main-looper work and then returns the first non-null answer, and a null on every try
     * fails the test.
     */
    private fun <T : Any> await(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Because repeat is inline, this return leaves await itself and not just the current
            // try.
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Waits until the state equals expected and returns it, so intermediate states on the way are
     * tolerated.
     */
    private fun SettingsViewModel.settled(expected: SettingsState) =
        await { (getState().stateFlow.value as SettingsState).takeIf { it == expected } }

    @Test
    fun loadsStoredValues() {
        // The values are written before the view model exists, so only its initial load can bring
        // them into the state.
        runBlocking {
            store.edit {
                it[booleanPreferencesKey("randomize_file_names")] = true
                it[booleanPreferencesKey("image_orientation")] = true
                it[booleanPreferencesKey("save_path_selection_skip")] = true
                it[stringPreferencesKey("default_display_name_suffix")] = "_clean"
                it[intPreferencesKey("night_mode")] = 2
            }
        }
        // Arguments follow SettingsState's constructor. Night mode 2 is
        // AppCompatDelegate.MODE_NIGHT_YES and shows as Dark, and unset keys read as false or
        // empty.
        viewModel().settled(SettingsState(true, "", "", false, true, false, "_clean", false, true, "Dark"))
    }

    /**
     * A stub whose data is the given flow and whose every update throws IOException. It is used
     * for failing writes and for a store that never emits.
     */
    private fun unwritable(data: Flow<Preferences>) = object : DataStore<Preferences> {
        override val data = data
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = throw IOException()
    }

    /**
     * Reads the key from the file-backed store without going through the view model, so a match
     * proves the write reached the store; an absent key gives null.
     */
    private fun stored(key: Preferences.Key<*>) = runBlocking { store.data.first()[key] }

    /**
     * An action that posts nothing makes await time out, and a different first effect fails the
     * comparison.
     */
    private fun SettingsViewModel.posts(expected: Any, action: SettingsViewModel.() -> Unit) {
        effects.clear()
        action()
        assertEquals(expected, await { effects.firstOrNull() })
    }

    @Test
    fun eachSwitchWritesItsKeyAndPostsItsSuccess() {
        val vm = viewModel()
        // The settled state is kept so its night-mode name can be reused at the end without
        // repeating it.
        val initial = vm.settled(SettingsState(false, "", "", false, false, false, "", false, false, "Follow the system"))
        vm.posts(RandomizeFileNamesSaved.instance) { handleRandomizeFileNames(true) }
        vm.posts(AutoDeleteSaved.instance) { handleAutoDelete(true) }
        vm.posts(PreserveOrientationSaved.instance) { handlePreserveOrientation(true) }
        vm.posts(ShareByDefaultSaved.instance) { handleShareByDefault(true) }
        vm.posts(LegacyImageSelectionSaved.instance) { handleLegacyImageSelection(true) }
        vm.posts(SkipSavePathSelectionSaved.instance) { handleSkipSavePathSelection(true) }
        // Each key is checked by name, so a failure reports which switch did not write.
        for (key in listOf("randomize_file_names", "auto_delete", "image_orientation", "image_share_by_default",
                "legacy_image_selection", "save_path_selection_skip")) {
            assertEquals(key, true, stored(booleanPreferencesKey(key)))
        }
        // All six switches now show true, while both folder fields and the suffix stay empty.
        vm.settled(SettingsState(true, "", "", true, true, true, "", true, true, initial.defaultNightModeName))
        vm.posts(DefaultDisplayNameSuffixSaved.instance) { handleDefaultDisplayNameSuffix("_x") }
        assertEquals("_x", stored(stringPreferencesKey("default_display_name_suffix")))
    }

    @Test
    fun aFailingWritePostsTheFailure() {
        // The data flow emits empty preferences once, so loading succeeds while every write fails.
        val vm = viewModel(unwritable(flowOf(emptyPreferences())))
        val initial = vm.settled(SettingsState(false, "", "", false, false, false, "", false, false, "Follow the system"))
        vm.posts(AutoDeleteSaveFailed.instance) { handleAutoDelete(true) }
        vm.posts(RandomizeFileNamesSaveFailed.instance) { handleRandomizeFileNames(true) }
        vm.posts(DefaultNightModeSaveFailed.instance) { handleDefaultNightMode(2) }
        // No failed write may change the state, not even the night-mode name for mode 2.
        assertEquals(initial, vm.getState().stateFlow.value)
    }

    /**
     * A minimal documents provider whose every query returns one row, with Pictures for
     * _display_name and root for any other requested column. Queries need a projection, and writes
     * do nothing.
     */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(projection!!.map { if (it == "_display_name") "Pictures" else "root" }) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun settingAndClearingADefaultFolderStoresAndRemovesItAndItsGrant() {
        // Registered under the authority that both tree URIs below use, so their name lookups
        // reach this provider.
        Robolectric.buildContentProvider(Documents::class.java).create("test.documents")
        val tree = DocumentsContract.buildTreeDocumentUri("test.documents", "open")
        val saveTree = DocumentsContract.buildTreeDocumentUri("test.documents", "save")
        // Persisted grants as (uri, read, write) triples, used to check what each handler takes or
        // releases.
        val grants = { context.contentResolver.persistedUriPermissions.map { Triple(it.uri, it.isReadPermission, it.isWritePermission) } }
        val vm = viewModel()
        val empty = vm.settled(SettingsState(false, "", "", false, false, false, "", false, false, "Follow the system"))
        vm.posts(DefaultOpenPathSaved.instance) { handleDefaultPathOpen(tree) }
        assertEquals(tree.toString(), stored(stringPreferencesKey("default_path_open")))
        // An open folder gets a read-only grant.
        assertEquals(listOf(Triple(tree, true, false)), grants())
        // With a folder stored, choosing posts that Uri, so the picker can start from it.
        vm.posts(ChooseDefaultOpenPath(tree)) { chooseDefaultPathOpen() }
        vm.posts(DefaultSavePathSaved.instance) { handleDefaultPathSave(saveTree) }
        assertEquals(saveTree.toString(), stored(stringPreferencesKey("default_path_save")))
        // A save folder gets read and write. It is checked with in because the open folder's grant
        // is also present.
        assertTrue(Triple(saveTree, true, true) in grants())
        // Both folder fields show Pictures, the display name the provider returns.
        vm.settled(SettingsState(false, "Pictures", "Pictures", false, false, false, "", false, false, "Follow the system"))
        vm.posts(DefaultOpenPathCleared.instance) { handleDefaultPathOpenClear() }
        vm.posts(DefaultSavePathCleared.instance) { handleDefaultPathSaveClear() }
        // Clearing stores an empty string rather than removing the key; a removed key would read
        // back as null and fail these checks. Both grants are released as well.
        assertEquals("", stored(stringPreferencesKey("default_path_open")))
        assertEquals("", stored(stringPreferencesKey("default_path_save")))
        assertEquals(emptyList<Any>(), grants())
        vm.settled(empty)
        // With nothing stored, choosing an open folder posts SettingsOutcome and choosing a save
        // folder posts NoDefaultSavePath.
        vm.posts(SettingsOutcome) { chooseDefaultPathOpen() }
        vm.posts(NoDefaultSavePath) { chooseDefaultPathSave() }
    }

    @Test
    fun nightModeIsStoredAndNamed() {
        val vm = viewModel()
        vm.settled(SettingsState(false, "", "", false, false, false, "", false, false, "Follow the system"))
        // Mode 1 is AppCompatDelegate.MODE_NIGHT_NO, shown as Light once the state settles.
        vm.posts(DefaultNightModeSaved.instance) { handleDefaultNightMode(1) }
        assertEquals(1, stored(intPreferencesKey("night_mode")))
        vm.settled(SettingsState(false, "", "", false, false, false, "", false, false, "Light"))
        // Choosing posts the stored mode, so the dialog can mark it.
        vm.posts(SetDefaultNightMode(1)) { chooseDefaultNightMode() }
    }

    @Test
    fun theStateComesBackFromTheSavedStateHandle() {
        val handle = SavedStateHandle()
        val vm = viewModel(handle = handle)
        vm.settled(SettingsState(false, "", "", false, false, false, "", false, false, "Follow the system"))
        vm.posts(DefaultDisplayNameSuffixSaved.instance) { handleDefaultDisplayNameSuffix("_kept") }
        // The view model writes its state into the handle under the key state once the suffix
        // changes.
        val saved = handle.get<SettingsState>("state")!!
        assertEquals("_kept", saved.defaultDisplayNameSuffix)
        // a store that never answers: the on-create load cannot overwrite the restored state
        val silent = unwritable(flow { awaitCancellation() })
        // The saved state is handed to a new view model through a fresh handle under the same key,
        // and the state is read at once without await.
        assertEquals(saved, viewModel(silent, SavedStateHandle(mapOf("state" to saved))).getState().stateFlow.value)
    }

    /**
     * MainApplication supplies the real activity and the app's DataStores, so values written here
     * are the ones the screen reads.
     */
    @Test
    @Config(application = MainApplication::class)
    fun theScreenShowsStoredValuesAndAppliesTheChosenNightMode() {
        val activity = Robolectric.buildActivity(ExifEraserActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val preferences = app.storage.DataStores.preferencesDataStore.store as DataStore<Preferences>
        // These are the keys this test writes or changes, so finally can remove them all.
        val keys = listOf(booleanPreferencesKey("auto_delete"), booleanPreferencesKey("randomize_file_names"),
            stringPreferencesKey("default_display_name_suffix"), intPreferencesKey("night_mode"))
        runBlocking {
            preferences.edit {
                it[booleanPreferencesKey("auto_delete")] = true
                it[booleanPreferencesKey("randomize_file_names")] = false
                it[stringPreferencesKey("default_display_name_suffix")] = "_clean"
            }
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        host.navController.navigate(R.id.dest_settings)
        // Waits until the settings fragment is the primary navigation fragment and its auto-delete
        // switch is checked, which means the stored values have reached the view.
        val screen = await {
            (host.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.takeIf { it.binding?.autoDelete?.isChecked == true }
        }
        val view = screen.binding
        assertEquals(listOf(true, false), listOf(view.autoDelete, view.randomizeFileNames).map { it.isChecked })
        assertEquals("File name suffix: _clean", view.displayNameSuffix.text.toString())
        assertEquals("Night mode: Follow the system", view.nightMode.text.toString())
        try {
            view.nightMode.performClick()
            val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
            // Choosing item 1 must set MODE_NIGHT_YES app-wide, which the next wait checks.
            dialog.listView.performItemClick(null, 1, 0)
            await { AppCompatDelegate.getDefaultNightMode().takeIf { it == AppCompatDelegate.MODE_NIGHT_YES } }
            // The choice must also be written to the store, not only applied.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, runBlocking { screen.getViewModel().saveSettings.getNightMode() })
        } finally {
            // The default night mode is process-wide, so it is reset here even when an assertion
            // fails, together with the keys this test wrote to the app's store.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            runBlocking { preferences.edit { for (key in keys) it.remove(key) } }
        }
    }
}
