/*
 * Returns the display name of the default save location through DefaultPathNameLoader in save
 * mode.
 */
package app.save

import diagnostics.reportFailure
import kotlin.coroutines.coroutineContext
import util.suspendRunCatching

class DefaultSaveNameLoader(private val source: SaveSettings) {
    suspend fun load(): String {
        return suspendRunCatching(coroutineContext) {
            DefaultPathNameLoader(
                mode = DefaultPathNameLoader.ModeSave,
                source = source
            ).load()
        }.getOrElse {
            // A failure is reported and yields "", the same result as a document with no name.
            reportFailure()
            ""
        }
    }
}
