/*
 * Reduces each emitted Preferences snapshot to the single setting picked by variant and forwards
 * that value, or null when the key is unset, to the delegate collector.
 */
package app.save

import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceFlowMapper(
    private val delegate: FlowCollector<Any?>,
    private val keys: SaveSettings,
    private val variant: Int,
) : FlowCollector<Preferences> {

    /**
     * Any variant outside 0 to 8, such as -1 or 12, falls through to savePathSelectionSkip.
     */
    override suspend fun emit(item: Preferences) = when (variant) {
        0 -> delegate.emit(item[keys.defaultDisplayNameSuffix])
        1 -> delegate.emit(item[keys.nightMode])
        // Paths are stored as strings and parsed into a Uri here; a missing key skips parsing and
        // emits null.
        2 -> delegate.emit(item[keys.defaultPathOpen]?.let(Uri::parse))
        3 -> delegate.emit(item[keys.defaultPathSave]?.let(Uri::parse))
        4 -> delegate.emit(item[keys.autoDelete])
        5 -> delegate.emit(item[keys.legacyImageSelection])
        6 -> delegate.emit(item[keys.imageOrientation])
        7 -> delegate.emit(item[keys.randomizeFileNames])
        8 -> delegate.emit(item[keys.imageShareByDefault])
        else -> delegate.emit(item[keys.savePathSelectionSkip])
    }
}
