package app.functional

import app.syntax.StateSyntax
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs [block] as an intent that the store calls as invoke(syntax, continuation): gives its result,
 * or COROUTINE_SUSPENDED while it goes on.
 */
@Suppress("UNCHECKED_CAST")
fun runIntent(syntax: Any?, continuation: Any?, block: suspend StateSyntax.() -> Unit): Any? =
    suspend { block(syntax as StateSyntax) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
