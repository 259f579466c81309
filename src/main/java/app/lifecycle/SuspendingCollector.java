/*
 * Continuation frame for a suspending call to UtilKt.suspendRunCatching. When resumed, it stores
 * the value it was handed and re-enters that call with itself as the continuation.
 */
package app.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import util.UtilKt;

import static app.lifecycle.Results.boxed;

public final class SuspendingCollector extends ContinuationImpl {
    public Object result;

    public int label;

    public CoroutineContext collector;

    public SuspendingCollector(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, so the re-entered call can tell
        // this frame is being resumed rather than created fresh.
        this.label |= Integer.MIN_VALUE;
        Object value = UtilKt.suspendRunCatching(null, null, this);
        // The suspension marker is passed through as is; any other result is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : boxed(value);
    }
}
