package app.save

import android.os.Build
import com.none.tom.exiferaser.R
import util.nightModeNames

class NightModeNameLoader(private val source: SaveSettings) {
    suspend fun load(): String {
        val context = source.context
        val names = nightModeNames(context)
        val nightMode = source.getNightMode()
        // Android 10 (Q) and newer fall back to the follow-system label, older releases to the
        // battery saver mode label.
        val fallback =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                context.getString(R.string.settings_value_internalstrg_dcim)
            else
                context.getString(R.string.settings_value_externalstrg_sdcard)
        // A mode with no entry in the name map gets that fallback.
        return names.getOrDefault(nightMode, fallback)
    }
}
