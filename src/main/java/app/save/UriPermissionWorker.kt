package app.save

import android.net.Uri
import androidx.datastore.preferences.core.edit as action
import app.util.isPersistable

internal class UriPermissionWorker(
    private val sourceUri: Uri,
    private val settings: SaveSettings,
    private val targetUri: Uri,
    private val variant: Int,
) : suspend () -> Result<Unit> {

    override suspend fun invoke() = run()

    // Variant 0 asks for read access only, variant 1 for read and write access.
    private suspend fun run(): Result<Unit> {
        // Source access is checked first. A failure throws, so the target permission and the
        // stored path are both skipped.
        if (isPersistable(sourceUri)) {
            if (settings.readImage(settings.context.contentResolver, sourceUri, true, variant == 1).isFailure) {
                throw IllegalStateException("takePersistablePermissions() failed")
            }
        }

        if (isPersistable(targetUri)) {
            // Only variant 1 asks for write access on the target.
            if (variant == 0) {
                settings.takePermission(settings.context.contentResolver, targetUri)
            } else {
                settings.takePermission(settings.context.contentResolver, targetUri, write = true)
            }
        }

        // Reached only after both permission steps pass. Stores the source URI as the default open
        // path (variant 0) or save path.
        if (variant == 0) {
            settings.dispatcher.action {
                it[settings.defaultPathOpen] = sourceUri.toString()
            }
        } else {
            settings.dispatcher.action {
                it[settings.defaultPathSave] = sourceUri.toString()
            }
        }
        return Result.success(Unit)
    }
}
