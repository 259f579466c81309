package diagnostics

import android.util.Log

/** Notes that a settings lookup or write failed. */
fun reportFailure() {
    Log.w("Settings", "lookup or write failed")
}
