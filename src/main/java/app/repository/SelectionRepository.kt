/*
 * Replaces and reads the stored image selection: putSelection turns each Uri into an entry
 * carrying its string form and the camera flag, and getSelection returns the entries of the latest
 * stored message.
 */
package app.repository

import android.net.Uri
import androidx.datastore.core.DataStore
import app.di.UserImageSelectionProto
import app.di.UserImagesSelectionProto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The images the user chose, kept until they are processed. */
class SelectionRepository(
    private val dataStore: DataStore<UserImagesSelectionProto>,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun putSelection(uris: List<Uri>, fromCamera: Boolean): Result<Unit> = runCatching {
        val selection = withContext(defaultDispatcher) {
            // Every entry gets 0 as its first field and the same fromCamera flag; an empty list
            // stores an empty selection.
            UserImagesSelectionProto(uris.map { UserImageSelectionProto(0, it.toString(), fromCamera) }, okio.ByteString.EMPTY)
        }
        withContext(ioDispatcher) { dataStore.updateData { selection } }
    }

    suspend fun getSelection(): List<UserImageSelectionProto> = withContext(ioDispatcher) {
        @Suppress("UNCHECKED_CAST")
        dataStore.data.first().userImagesSelection as List<UserImageSelectionProto>
    }
}
