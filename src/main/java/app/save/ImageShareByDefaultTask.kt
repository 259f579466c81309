/*
 * Sets a Boolean through SaveSettings.runTask index 2 in the caller's coroutine context; on
 * failure Logger.handleFailure logs the exception with Log.w under the Settings tag and returns it
 * as a failed Result.
 */
package app.save

import logging.Logger
import app.result.handleFailure
import util.suspendRunCatching
import kotlinx.coroutines.CoroutineScope

internal class ImageShareByDefaultTask(private val repository: SaveSettings, private val value: Boolean) :
    suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        // Runs TaskRunner in mode 2. A failure is replaced by whatever Logger.handleFailure
        // returns.
        val result = suspendRunCatching(scope.coroutineContext, TaskRunner(repository, value, 2))
        result.onFailure { ex -> return Logger.handleFailure(ex) }
        return result
    }
}
