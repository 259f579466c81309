package app.debug

import android.util.Log

/** Notes that a write failed. */
fun logFailure() {
    Log.w("Settings", "write failed")
}
