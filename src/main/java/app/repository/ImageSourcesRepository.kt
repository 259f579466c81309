package app.repository

import androidx.datastore.core.DataStore
import app.di.ImageSourcesProto
import kotlinx.coroutines.CoroutineDispatcher

/** The order of the main screen's image sources. */
class ImageSourcesRepository(
    private val dataStore: DataStore<ImageSourcesProto>,
    private val ioDispatcher: CoroutineDispatcher
)
