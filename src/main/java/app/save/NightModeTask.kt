package app.save

import kotlinx.coroutines.withContext

internal suspend fun SaveSettings.runNightModeTask(nightMode: Int): Result<Unit> {
    // nightMode is passed on unchecked, and success is returned once nightModeStep completes.
    withContext(dispatcher) {
        this@runNightModeTask.nightModeStep(nightMode)
    }
    return Result.success(Unit)
}
