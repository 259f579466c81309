package app.picker

import app.syntax.StateSyntax
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The main screen's on-create step: tells the screen that its store is ready. */
class StoreEffect(arity: Int, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(syntax: Any?, continuation: Any?): Any? =
        suspend { (syntax as StateSyntax).emit(InitializedState.INSTANCE) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
