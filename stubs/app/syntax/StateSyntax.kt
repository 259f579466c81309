/* Part of the MVI stand-in (see app/mvi/Store.kt): what an intent runs against. */
package app.syntax

import app.mvi.MutableStore

class StateSyntax(private val store: MutableStore) {
    /** Posts a side effect. */
    suspend fun emit(sideEffect: Any) = store.postSideEffect(sideEffect)

    /** Replaces the state with what [reducer] makes of a StoreContext holding the current one. */
    suspend fun runAction(reducer: Any) = store.reduce(reducer)
}
