package common

import android.util.Log
import logging.Logger

/** Logs [t] and gives it back. */
fun Logger.logFailure(t: Throwable): Throwable = t.also { Log.w("Settings", it) }
