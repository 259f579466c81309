/*
 * Returns the display name of the default open location through DefaultPathNameLoader in open
 * mode.
 */
package app.save

import diagnostics.reportFailure
import kotlin.coroutines.coroutineContext
import util.suspendRunCatching

class DefaultOpenNameLoader(private val source: SaveSettings) {
    suspend fun load(): String {
        return suspendRunCatching(coroutineContext) {
            DefaultPathNameLoader(
                mode = DefaultPathNameLoader.ModeOpen,
                source = source
            ).load()
        }.getOrElse {
            // A failure is reported and yields "", the same result as a document with no name.
            reportFailure()
            ""
        }
    }
}
