package app.util

import android.net.Uri

/** Whether [uri] is set, so that a grant can be taken or released on it. */
fun isPersistable(uri: Uri?): Boolean = uri != null && uri.toString().isNotEmpty()
