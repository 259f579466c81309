package app.save

import android.net.Uri
import diagnostics.reportFailure
import util.isNotNullOrEmpty
import util.suspendRunCatchingResult
import kotlinx.coroutines.CoroutineScope

internal class DefaultOpenPathWriter(
    private val uri: Uri,
    private val settings: SaveSettings,
    private val previousUri: Uri,
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        // Variant 0 asks for read access only and stores the default open path.
        val result = suspendRunCatchingResult(scope.coroutineContext, UriPermissionWorker(uri, settings, previousUri, 0))
        // This return leaves invoke itself. Read access on the uri is released first, then the
        // original exception is returned.
        result.onFailure { ex ->
            reportFailure()
            if (isNotNullOrEmpty(uri)) {
                settings.releasePermissions(settings.context.contentResolver, uri)
            }
            return Result.failure(ex)
        }
        return result
    }
}
