package app.result

import android.util.Log
import app.error.StorageError
import logging.Logger

/** Logs [t] and gives it back as a failed Result. */
fun Logger.handleFailure(t: Throwable): Result<Unit> = Result.failure<Unit>(t).also { Log.w("Settings", t) }

/** A failed write of the settings store. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ResultFailure(error: StorageError, cause: Throwable): Result<Unit> = Result.failure(cause)
