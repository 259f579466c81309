/*
 * Builds a URI permission flag mask from the read and write Booleans and runs UriPermissionTask
 * with it for the given resolver and URI.
 */
package app.save

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import common.logFailure
import kotlin.coroutines.coroutineContext
import logging.Logger
import util.suspendRunCatching

class PersistablePermissionTaker(
    private val read: Boolean,
    private val write: Boolean,
    private val resolver: ContentResolver,
    private val uri: Uri
) {
    suspend fun take(): Result<Int> {
        // bit 0: read, bit 1: write
        val flags =
            (if (read) Intent.FLAG_GRANT_READ_URI_PERMISSION else 0) or
                    (if (write) Intent.FLAG_GRANT_WRITE_URI_PERMISSION else 0)
        return suspendRunCatching(
            coroutineContext,
            UriPermissionTask(resolver, uri, flags, null, 0)
        ).let { result ->
            result.exceptionOrNull()?.let { Result.failure(Logger.logFailure(it)) } ?: result
        }
    }
}
