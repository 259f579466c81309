package app.save

import android.os.Build
import com.none.tom.exiferaser.R
import util.storageLabels

class StorageLabelLoader(private val source: SaveSettings) {
    suspend fun load(): String {
        val context = source.context
        val labels = storageLabels(context)
        val orientation = source.getNightMode()
        // Android 10 (Q) and newer fall back to the internal DCIM label, older releases to the
        // external SD card label.
        val fallback =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                context.getString(R.string.settings_value_internalstrg_dcim)
            else
                context.getString(R.string.settings_value_externalstrg_sdcard)
        // An orientation with no entry in the label map gets that fallback.
        return labels.getOrDefault(orientation, fallback)
    }
}
