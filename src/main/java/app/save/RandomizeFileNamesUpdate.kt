/*
 * Runs a TaskRunner built from source, the Boolean value, null and 4, replacing any failure with
 * one built from Logger.logFailure's return; only the 4 differs from the sibling updates.
 */
package app.save

import common.logFailure
import kotlin.coroutines.coroutineContext
import logging.Logger
import util.suspendRunCatching

class RandomizeFileNamesUpdate(
    private val source: SaveSettings,
    private val value: Boolean
) {
    suspend fun update(): Result<Unit> {
        return suspendRunCatching(
            coroutineContext,
            TaskRunner(source, value, null, 4)
        ).let { result ->
            result.exceptionOrNull()?.let { Result.failure(Logger.logFailure(it)) } ?: result
        }
    }
}
