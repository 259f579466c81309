package app.save

import android.net.Uri
import diagnostics.reportFailure as logFailure
import util.isNotNullOrEmpty as isPersistable
import util.suspendRunCatchingResult as runCatchingIn
import kotlinx.coroutines.CoroutineScope

internal class PersistFallbackHandler(
    private val uri: Uri,
    private val settings: SaveSettings,
    private val fallbackUri: Uri,
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        // Variant 1 asks for write access and stores the default save path.
        val result = runCatchingIn(scope.coroutineContext, UriPermissionWorker(uri, settings, fallbackUri, 1))
        // This return leaves invoke itself. Write access on the uri is released first, then the
        // original exception is returned.
        result.onFailure { ex ->
            logFailure()
            if (isPersistable(uri)) {
                settings.releasePermissions(settings.context.contentResolver, uri, write = true)
            }
            return Result.failure(ex)
        }
        return result
    }
}
