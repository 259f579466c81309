package app.save

import kotlinx.coroutines.withContext

// Writes the setting selected by columnCount on the provider context.
internal suspend fun SaveSettings.runTask(columnCount: Int, value: Boolean): Result<Unit> {
    // Any columnCount outside 0 to 4, negatives included, runs legacyImageStep, so no value is
    // rejected.
    when (columnCount) {
        0 -> withContext(provider) { nightModeStep(value) }
        1 -> withContext(provider) { autoDeleteStep(value) }
        2 -> withContext(provider) { imageShareStep(value) }
        3 -> withContext(provider) { savePathStep(value) }
        4 -> withContext(provider) { displayNameStep(value) }
        else -> withContext(provider) { legacyImageStep(value) }
    }
    return Result.success(Unit)
}
