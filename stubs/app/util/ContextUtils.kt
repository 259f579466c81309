/* Part of the MVI stand-in (see app/mvi/Store.kt): the intent builder. */
package app.util

import app.mvi.MutableStore
import app.mvi.StoreOwner
import kotlinx.coroutines.Job

object ContextUtils {
    /** Runs [intent] on the store of [owner]; the returned Job completes with it. */
    @JvmStatic
    fun launch(owner: StoreOwner, intent: Any): Job = (owner.getState() as MutableStore).launch(intent)
}
