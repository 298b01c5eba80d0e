/*
 * Two-argument suspend function that reports whether its first argument, truncated to an int, is
 * above zero. invoke unboxes the number, create builds a fresh instance holding it as count, and
 * invokeSuspend is run with Unit. Example: 3 gives TRUE, while 0.9 truncates to 0 and gives FALSE.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class IsPositiveSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;

    @Override
    public final Continuation create(Object obj, Continuation suspendContinuation) {
        IsPositiveSuspend isPositiveSuspend = new IsPositiveSuspend(2, suspendContinuation);
        isPositiveSuspend.count = ((Number) obj).intValue();
        return isPositiveSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsPositiveSuspend) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * throwOnFailure rethrows when the resume value is a failed Result; otherwise the answer comes
     * back at once, so this function never suspends.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.count > 0);
    }

    public IsPositiveSuspend(int i, Continuation suspendContinuation) {
        super(i, suspendContinuation);
    }
}
