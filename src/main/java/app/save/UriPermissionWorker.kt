package app.save

import android.net.Uri
import androidx.datastore.preferences.core.edit
import util.isNotNullOrEmpty

internal class UriPermissionWorker(
    private val uri: Uri,
    private val settings: SaveSettings,
    private val previousUri: Uri,
    private val variant: Int,
) : suspend () -> Result<Unit> {

    override suspend fun invoke() = run()

    // Variant 0 asks for read access only, variant 1 for read and write access.
    private suspend fun run(): Result<Unit> {
        // Uri access is checked first. A failure throws, so the previous permission and the
        // stored path are both skipped.
        if (isNotNullOrEmpty(uri)) {
            if (PersistablePermissionTaker(true, variant == 1, settings.context.contentResolver, uri).take().isFailure) {
                throw IllegalStateException("takePersistablePermissions() failed")
            }
        }

        if (isNotNullOrEmpty(previousUri)) {
            // Only variant 1 releases write access on the previous path.
            if (variant == 0) {
                settings.releasePermissions(settings.context.contentResolver, previousUri)
            } else {
                settings.releasePermissions(settings.context.contentResolver, previousUri, write = true)
            }
        }

        // Reached only after both permission steps pass. Stores the given URI as the default open
        // path (variant 0) or save path.
        if (variant == 0) {
            settings.dataStore.edit {
                it[settings.defaultPathOpen] = uri.toString()
            }
        } else {
            settings.dataStore.edit {
                it[settings.defaultPathSave] = uri.toString()
            }
        }
        return Result.success(Unit)
    }
}
