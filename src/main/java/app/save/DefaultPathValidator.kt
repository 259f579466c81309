/*
 * Checks in order that the configured open or save tree URI is set, still exists and still has
 * persistable permissions, throwing IllegalStateException at the first check that fails.
 */
package app.save

import android.net.Uri
import common.TreeDocument
import util.isNotNullOrEmpty

class DefaultPathValidator(
    private val mode: Int,
    private val source: SaveSettings
) {
    suspend fun validate(): Result<Uri> {
        // Only ModeOpen uses the open URI; every other mode uses the save URI.
        val path = when (mode) {
            ModeOpen -> source.resolveOpenUri()
            else -> source.resolveSaveUri()
        }
        // Used only in error messages, e.g. "defaultSavePath is null or empty" for ModeSave.
        val label = when (mode) {
            ModeOpen -> "defaultOpenPath"
            else -> "defaultSavePath"
        }

        if (isNotNullOrEmpty(path) == false) error("$label is null or empty")

        if (TreeDocument.from(source.context, path).exists() == false) {
            // Before throwing for a location that no longer exists, its permissions are released
            // through source.
            source.releasePermissions(source.context.contentResolver, path)
            error("$label does not exist anymore")
        }

        if (source.hasPermissions(
                source.context.contentResolver,
                path
            ) == false
        ) error("$label is missing persistable permissions")

        return Result.success(path)
    }

    companion object {
        const val ModeOpen = 0
        const val ModeSave = 1
    }
}
