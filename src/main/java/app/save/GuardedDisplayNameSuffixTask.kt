package app.save

import app.error.StorageError
import app.result.ResultFailure
import util.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.guardedDisplayNameSuffixTask(settings: SaveSettings, value: String): Result<Unit> =
    suspendRunCatching(coroutineContext) {
        // Only displayNameSuffixStep runs on settings.dispatcher, and a failure maps to ResultFailure with
        // StorageError.
        withContext(settings.dispatcher) {
            settings.displayNameSuffixStep(value)
        }
        // Reached only after displayNameSuffixStep returns.
        Result.success(Unit)
    }.getOrElse { ResultFailure(StorageError, it) }
