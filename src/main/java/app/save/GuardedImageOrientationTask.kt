package app.save

import app.error.StorageError
import app.result.ResultFailure
import util.suspendRunCatching
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.guardedImageOrientationTask(settings: SaveSettings, value: Boolean): Result<Unit> =
    suspendRunCatching(coroutineContext) {
        // Index 0 always selects imageOrientationStep, and a failure becomes ResultFailure with
        // StorageError.
        settings.runTask(0, value)
    }.getOrElse { ResultFailure(StorageError, it) }
