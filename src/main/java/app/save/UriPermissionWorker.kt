package app.save

import android.net.Uri
import androidx.datastore.preferences.core.edit
import util.isNotNullOrEmpty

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
        if (isNotNullOrEmpty(sourceUri)) {
            if (PersistablePermissionTaker(true, variant == 1, settings.context.contentResolver, sourceUri).take().isFailure) {
                throw IllegalStateException("takePersistablePermissions() failed")
            }
        }

        if (isNotNullOrEmpty(targetUri)) {
            // Only variant 1 releases write access on the target.
            if (variant == 0) {
                settings.releasePermissions(settings.context.contentResolver, targetUri)
            } else {
                settings.releasePermissions(settings.context.contentResolver, targetUri, write = true)
            }
        }

        // Reached only after both permission steps pass. Stores the source URI as the default open
        // path (variant 0) or save path.
        if (variant == 0) {
            settings.dataStore.edit {
                it[settings.defaultPathOpen] = sourceUri.toString()
            }
        } else {
            settings.dataStore.edit {
                it[settings.defaultPathSave] = sourceUri.toString()
            }
        }
        return Result.success(Unit)
    }
}
