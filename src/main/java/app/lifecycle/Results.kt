@file:JvmName("Results")

package app.lifecycle

/** [value] boxed as the Result that a resumed suspendRunCatching hands back (see SuspendingCollector). */
fun boxed(value: Any?): Any = Result.success(value)
