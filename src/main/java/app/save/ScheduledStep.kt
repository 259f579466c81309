package app.save

import kotlinx.coroutines.withContext

internal suspend fun SaveSettings.scheduledStep(rounds: Int): Result<Unit> {
    // rounds is passed on unchecked, and success is returned once scheduleStep completes.
    withContext(dispatcher) {
        this@scheduledStep.scheduleStep(rounds)
    }
    return Result.success(Unit)
}
