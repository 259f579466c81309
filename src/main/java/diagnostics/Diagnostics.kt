package diagnostics

import android.util.Log

/** Notes that a lookup failed. */
fun reportFailure() {
    Log.w("Settings", "lookup failed")
}
