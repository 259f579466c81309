/*
 * Validates the default open URI with DefaultPathValidator in open mode.
 */
package app.save

import android.net.Uri
import common.logFailure
import kotlin.coroutines.coroutineContext
import logging.Logger
import util.suspendRunCatching

class DefaultOpenPathResolver(private val source: SaveSettings) {
    /**
     * The outer result holds any thrown error, replaced by a failure built from
     * Logger.logFailure's return; the inner result is what validate returned.
     */
    suspend fun resolve(): Result<Result<Uri>> {
        return suspendRunCatching(coroutineContext) {
            DefaultPathValidator(
                mode = DefaultPathValidator.ModeOpen,
                source = source
            ).validate()
        }.let { result ->
            result.exceptionOrNull()?.let { Result.failure(Logger.logFailure(it)) } ?: result
        }
    }
}
