package util

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import com.none.tom.exiferaser.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [block] in [context]; a thrown exception becomes a failed Result, a cancellation is thrown on. */
suspend fun <T> suspendRunCatching(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Result<T> =
    try {
        Result.success(withContext(context, block))
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/** suspendRunCatching for a [block] that gives a Result itself: its failure and a thrown exception fail alike. */
suspend fun <T> suspendRunCatchingResult(context: CoroutineContext, block: suspend () -> Result<T>): Result<T> =
    suspendRunCatching(context) { block() }.getOrElse { Result.failure(it) }

/** Whether a stored Uri is set: a stored "" reads back as an empty Uri. */
fun isNotNullOrEmpty(uri: Uri?): Boolean = uri != null && uri.toString().isNotEmpty()

/** The name of each night mode the settings offer. */
fun nightModeNames(context: Context): Map<Int, String> = mapOf(
    AppCompatDelegate.MODE_NIGHT_NO to context.getString(R.string.settings_value_night_mode_no),
    AppCompatDelegate.MODE_NIGHT_YES to context.getString(R.string.settings_value_night_mode_yes),
    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to context.getString(R.string.settings_value_internalstrg_dcim),
    AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY to context.getString(R.string.settings_value_externalstrg_sdcard),
)
