/*
 * Keeps the order of the four image sources in a data store: getImageSources sorts them by their
 * stored index and putImageSources writes each one's list position back, both doing their store
 * work on the IO dispatcher.
 */
package app.repository

import androidx.datastore.core.DataStore
import app.di.CameraProto
import app.di.ImageDirectoryProto
import app.di.ImageProto
import app.di.ImageSourcesProto
import app.di.ImagesProto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The order of the main screen's image sources. */
class ImageSourcesRepository(
    private val dataStore: DataStore<ImageSourcesProto>,
    private val ioDispatcher: CoroutineDispatcher
) {
    /** The four sources sorted by their stored index; a source never stored keeps its default place. */
    suspend fun getImageSources(): List<Any> = withContext(ioDispatcher) {
        val stored = dataStore.data.first()
        // An unstored source takes its default index 0 to 3; the sort is stable, so a stored
        // camera at 0 still comes after an unstored image at 0.
        listOf(stored.imageProto ?: ImageProto(0), stored.imagesProto ?: ImagesProto(1),
            stored.imageDirectoryProto ?: ImageDirectoryProto(2), stored.cameraProto ?: CameraProto(3))
            .sortedBy(::indexOf)
    }

    /** Stores [sources] in their list order. */
    suspend fun putImageSources(sources: List<*>): Result<ImageSourcesProto> = runCatching {
        // First position of that type, or -1 if absent: [camera, image] gives camera 0, image 1
        // and -1 for the other two.
        val at = { type: Class<*> -> sources.indexOfFirst(type::isInstance) }
        withContext(ioDispatcher) {
            dataStore.updateData {
                ImageSourcesProto(ImageProto(at(ImageProto::class.java)), ImagesProto(at(ImagesProto::class.java)),
                    ImageDirectoryProto(at(ImageDirectoryProto::class.java)), CameraProto(at(CameraProto::class.java)),
                    okio.ByteString.EMPTY)
            }
        }
    }

    private fun indexOf(source: Any): Int = when (source) {
        is ImageProto -> source.index
        is ImagesProto -> source.index
        is ImageDirectoryProto -> source.index
        else -> (source as CameraProto).index
    }
}
