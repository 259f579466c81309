package app.save

import app.error.StorageError
import app.result.ResultFailure
import util.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.namedGuardedCall(settings: SaveSettings, value: String): Result<Unit> =
    suspendRunCatching(coroutineContext) {
        // Only namedStep runs on settings.dispatcher, and a failure maps to ResultFailure with
        // StorageError.
        withContext(settings.dispatcher) {
            settings.namedStep(value)
        }
        // Reached only after namedStep returns.
        Result.success(Unit)
    }.getOrElse { ResultFailure(StorageError, it) }
