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
import java.io.File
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
    private val store by lazy {
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            File(folder.root, "datastore/settings.preferences_pb")
        }
    }
    private val effects = mutableListOf<Any>()

    private fun viewModel(data: DataStore<Preferences> = store, handle: SavedStateHandle = SavedStateHandle()) =
        SettingsViewModel(handle, SaveSettings(context, data, Dispatchers.IO)).also { vm ->
            CoroutineScope(Dispatchers.Unconfined).launch { vm.getState().sideEffectFlow.collect { effects += it } }
        }

    private fun <T : Any> await(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun SettingsViewModel.settled(expected: SettingsState) =
        await { (getState().stateFlow.value as SettingsState).takeIf { it == expected } }

    @Test
    fun loadsStoredValues() {
        runBlocking {
            store.edit {
                it[booleanPreferencesKey("randomize_file_names")] = true
                it[booleanPreferencesKey("image_orientation")] = true
                it[booleanPreferencesKey("save_path_selection_skip")] = true
                it[stringPreferencesKey("default_display_name_suffix")] = "_clean"
                it[intPreferencesKey("night_mode")] = 2
            }
        }
        viewModel().settled(SettingsState(true, "", "", false, true, false, "_clean", false, true, "Dark"))
    }
}
