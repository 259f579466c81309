package app.save

import kotlinx.coroutines.withContext

// Writes the setting selected by index on the dispatcher.
internal suspend fun SaveSettings.runTask(index: Int, value: Boolean): Result<Unit> {
    // Any index outside 0 to 4, negatives included, runs legacyImageStep, so no value is
    // rejected.
    when (index) {
        0 -> withContext(dispatcher) { imageOrientationStep(value) }
        1 -> withContext(dispatcher) { autoDeleteStep(value) }
        2 -> withContext(dispatcher) { imageShareStep(value) }
        3 -> withContext(dispatcher) { savePathStep(value) }
        4 -> withContext(dispatcher) { randomizeFileNamesStep(value) }
        else -> withContext(dispatcher) { legacyImageStep(value) }
    }
    return Result.success(Unit)
}
