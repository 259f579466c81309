package documents

import android.content.Context
import android.net.Uri

// Stands in for documentfile's private DocumentsContractApi19.queryForString (with a null
// default): the first row's value of one column, or null when it is missing or the query fails.
fun queryString(context: Context, uri: Uri, column: String): String? =
    try {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
