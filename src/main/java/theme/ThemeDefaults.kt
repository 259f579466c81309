package theme

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

object ThemeDefaults {
    /** The night mode used until one is chosen: follow the system from Android 10 on, else the battery saver. */
    @JvmField
    val NIGHT_MODE =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        else AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
}
