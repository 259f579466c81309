package app.repository

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/** The main screen's work with the system: camera files and folder contents. */
class MainRepository(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
)
