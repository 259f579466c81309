/*
 * Stores app preferences in a Preferences DataStore and reads user-picked files through a
 * ContentResolver. Each getter takes the first snapshot of the store's data, maps it to one key
 * and falls back to a default (false, an empty string, Uri.EMPTY or a theme constant) when the key
 * is absent. Each setter switches to the injected dispatcher and wraps one edit transaction in
 * runCatching, so a write failure comes back as a failed Result instead of being thrown. The image
 * helpers also run on that dispatcher: readImage streams through openInputStream, while
 * readImageData reads through a file descriptor.
 */
package app.save

import android.content.ContentResolver
import android.content.Context
import android.content.UriPermission
import android.net.Uri
import android.provider.OpenableColumns
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.FileInputStream
import theme.ThemeDefaults

/**
 * Saves and retrieves user preferences.
 *
 * Preferences are kept in a [DataStore]; writes and file access run on the
 * given dispatcher.
 */
class SaveSettings(
    internal val context: Context,
    internal val dataStore: DataStore<Preferences>,
    internal val dispatcher: CoroutineDispatcher
) {

    // Preference keys
    internal val randomizeFileNames = booleanPreferencesKey("randomize_file_names")
    /**
     * Both path keys hold Uri strings: the setters write them with Uri.toString and resolveOpenUri
     * and resolveSaveUri read them back with Uri.parse.
     */
    internal val defaultPathOpen = stringPreferencesKey("default_path_open")
    internal val defaultPathSave = stringPreferencesKey("default_path_save")
    internal val autoDelete = booleanPreferencesKey("auto_delete")
    internal val imageOrientation = booleanPreferencesKey("image_orientation")
    internal val imageShareByDefault = booleanPreferencesKey("image_share_by_default")
    /**
     * A plain string that getDisplayNameSuffix reads as "" when the key was never set.
     */
    internal val defaultDisplayNameSuffix = stringPreferencesKey("default_display_name_suffix")
    internal val legacyImageSelection = booleanPreferencesKey("legacy_image_selection")
    internal val savePathSelectionSkip = booleanPreferencesKey("save_path_selection_skip")
    /**
     * An int theme mode; when the key is absent, getNightMode returns ThemeDefaults.NIGHT_MODE.
     */
    internal val nightMode = intPreferencesKey("night_mode")

    // Reads fall back to empty preferences when the store cannot be read
    internal suspend fun resolveOpenUri(): Uri =
        dataStore.data.catch { emit(emptyPreferences()) }.map { it[defaultPathOpen]?.let(Uri::parse) }.first()
            ?: Uri.EMPTY

    /**
     * Same shape as resolveOpenUri: a read error makes catch emit empty preferences, so the caller
     * gets Uri.EMPTY rather than an exception.
     */
    internal suspend fun resolveSaveUri(): Uri =
        dataStore.data.catch { emit(emptyPreferences()) }.map { it[defaultPathSave]?.let(Uri::parse) }.first()
            ?: Uri.EMPTY

    suspend fun getDisplayNameSuffix(): String =
        dataStore.data.catch { emit(emptyPreferences()) }.map { it[defaultDisplayNameSuffix] }.first() ?: ""

    /**
     * Unlike the other getters this has no catch operator, so an exception while reading the store
     * reaches the caller.
     */
    suspend fun getNightMode(): Int =
        dataStore.data.map { it[nightMode] }.first() ?: ThemeDefaults.NIGHT_MODE

    /**
     * Runs the resolver call on the dispatcher and returns the URI grants the app currently holds
     * persistently.
     */
    suspend fun getPersistedUriPermissions(): List<UriPermission> = withContext(dispatcher) {
        context.contentResolver.persistedUriPermissions
    }

    /**
     * Comparing with true turns a missing key (null) into false; every boolean getter below does
     * the same.
     */
    suspend fun isRandomizeFileNames(): Boolean =
        dataStore.data.catch { emit(emptyPreferences()) }.map { it[randomizeFileNames] }.first() == true

    suspend fun isAutoDelete(): Boolean =
        dataStore.data.catch { emit(emptyPreferences()) }.map { it[autoDelete] }.first() == true

    suspend fun isImageOrientation(): Boolean =
        dataStore.data.catch { emit(emptyPreferences()) }.map { it[imageOrientation] }.first() == true

    suspend fun isImageShareByDefault(): Boolean =
        dataStore.data.catch { emit(emptyPreferences()) }.map { it[imageShareByDefault] }.first() == true

    suspend fun isLegacyImageSelection(): Boolean =
        dataStore.data.catch { emit(emptyPreferences()) }.map { it[legacyImageSelection] }.first() == true

    suspend fun isSavePathSelectionSkipped(): Boolean =
        dataStore.data.catch { emit(emptyPreferences()) }.map { it[savePathSelectionSkip] }.first() == true

    // Setters to update preferences
    suspend fun setRandomizeFileNames(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        // edit applies the change as one transaction and returns the resulting Preferences
        // snapshot, which becomes the success value; anything thrown by edit becomes the failure.
        runCatching { dataStore.edit { it[randomizeFileNames] = value } }
    }

    suspend fun setDisplayNameSuffix(value: String): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { it[defaultDisplayNameSuffix] = value } }
    }

    suspend fun setNightMode(value: Int): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { it[nightMode] = value } }
    }

    /**
     * Both paths are written in one transaction, so a reader sees either both old values or both
     * new ones.
     */
    suspend fun setDefaultPaths(pathOpen: Uri, pathSave: Uri): Result<Preferences> = withContext(dispatcher) {
        runCatching {
            dataStore.edit {
                it[defaultPathOpen] = pathOpen.toString()
                it[defaultPathSave] = pathSave.toString()
            }
        }
    }

    /**
     * Like setDefaultPaths, but it also sets legacyImageSelection to true in the same transaction,
     * so isLegacyImageSelection returns true after it succeeds.
     */
    suspend fun setLegacyPaths(pathOpen: Uri, pathSave: Uri): Result<Preferences> = withContext(dispatcher) {
        runCatching {
            dataStore.edit {
                it[defaultPathOpen] = pathOpen.toString()
                it[defaultPathSave] = pathSave.toString()
                it[legacyImageSelection] = true
            }
        }
    }

    /**
     * Removing the key, rather than storing an empty string, makes resolveOpenUri return
     * Uri.EMPTY.
     */
    suspend fun clearDefaultPathOpen(): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { it.remove(defaultPathOpen) } }
    }

    suspend fun clearDefaultPathSave(): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { it.remove(defaultPathSave) } }
    }

    suspend fun setAutoDelete(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { it[autoDelete] = value } }
    }

    suspend fun setImageOrientation(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { it[imageOrientation] = value } }
    }

    suspend fun setImageShareByDefault(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { it[imageShareByDefault] = value } }
    }

    suspend fun setLegacyImageSelection(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { it[legacyImageSelection] = value } }
    }

    suspend fun setSavePathSelectionSkip(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { it[savePathSelectionSkip] = value } }
    }

    // Image management functions
    suspend fun getDisplayName(
        resolver: ContentResolver,
        uri: Uri,
        fallbackToPath: Boolean = false
    ): String? = withContext(dispatcher) {
        // Asks only for DISPLAY_NAME; use closes the cursor, and a null cursor or one with no rows
        // gives null.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
        name ?: if (fallbackToPath) uri.lastPathSegment else null
    }

    internal suspend fun readImage(
        resolver: ContentResolver,
        uri: Uri,
        readData: Boolean = true,
        validate: Boolean = false
    ): Result<ByteArray?> = withContext(dispatcher) {
        runCatching {
            // Validation only checks that the resolver reports a MIME type; a null type throws
            // IllegalStateException, which is returned as a failure.
            if (validate) checkNotNull(resolver.getType(uri)) { "Unknown type: $uri" }
            // If readData is false, or openInputStream returns null, the result is success with
            // null, so callers cannot tell these two cases apart.
            if (readData) resolver.openInputStream(uri)?.use { it.readBytes() } else null
        }
    }

    internal suspend fun readImageData(
        resolver: ContentResolver,
        uri: Uri,
        readData: Boolean,
        validate: Boolean
    ): Result<ByteArray> = withContext(dispatcher) {
        runCatching {
            // A null descriptor becomes a failure with "Cannot open"; use closes the descriptor
            // once reading ends.
            checkNotNull(resolver.openFileDescriptor(uri, "r")) { "Cannot open $uri" }.use { descriptor ->
                if (validate) check(descriptor.statSize > 0) { "Empty file: $uri" }
                // When readData is false this returns an empty array, not null as readImage does.
                if (readData) FileInputStream(descriptor.fileDescriptor).readBytes() else ByteArray(0)
            }
        }
    }
}
