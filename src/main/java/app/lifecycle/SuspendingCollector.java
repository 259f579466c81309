package app.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import n3.l_2;

import y2.f_2;

public final class SuspendingCollector extends ContinuationImpl {
    public Object result;

    public int label;

    public CoroutineContext collector;

    public SuspendingCollector(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value before the call below runs again.
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits as they are.
        this.label |= Integer.MIN_VALUE;
        Object value = l_2.Q(null, null, this);
        // The suspension marker is passed through as is; any other result is wrapped in f_2.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new f_2(value);
    }
}
