package app.save

import app.error.StorageError
import app.result.ResultFailure
import util.suspendRunCatching
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.guardedNightModeTask(settings: SaveSettings, value: Int): Result<Unit> =
    suspendRunCatching(coroutineContext) {
        // The Int value becomes nightMode, and failures map to ResultFailure with StorageError.
        settings.runNightModeTask(value)
    }.getOrElse { ResultFailure(StorageError, it) }
