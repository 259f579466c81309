package app.context

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/** The file work of image processing: reading the chosen images and saving their clean copies. */
class ContextRepository(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
)
