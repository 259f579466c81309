/*
 * Reads the configured open or save tree URI from SaveSettings, wraps it in a TreeDocument and
 * queries that document's display-name column.
 */
package app.save

import android.provider.DocumentsContract
import common.TreeDocument
import documents.queryString
import util.isNotNullOrEmpty

class DefaultPathNameLoader(
    private val mode: Int,
    private val source: SaveSettings
) {
    suspend fun load(): String {
        // Only ModeOpen reads the open URI; any other mode, not just ModeSave, reads the save URI.
        val path = when (mode) {
            ModeOpen -> {
                val value = source.resolveOpenUri()
                // An unset or empty URI throws IllegalStateException here, before any document
                // lookup.
                if (!isNotNullOrEmpty(value)) error("defaultOpenPath is null or empty")
                value
            }
            else -> {
                val value = source.resolveSaveUri()
                if (!isNotNullOrEmpty(value)) error("defaultSavePath is null or empty")
                value
            }
        }

        val document = TreeDocument.from(source.context, path)

        // A null query result becomes "", so the method returns an empty name rather than null.
        return queryString(document.context, document.uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME) ?: ""
    }

    companion object {
        const val ModeOpen = 0
        const val ModeSave = 1
    }
}
