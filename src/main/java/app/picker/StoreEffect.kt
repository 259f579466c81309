package app.picker

import app.functional.runIntent
import kotlin.coroutines.Continuation

/** The main screen's on-create step: tells the screen that its store is ready. */
class StoreEffect(arity: Int, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(syntax: Any?, continuation: Any?): Any? =
        runIntent(syntax, continuation) { emit(InitializedState.INSTANCE) }
}
