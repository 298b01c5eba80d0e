package unnamed;

/**
 * Suspend lambda that tells whether its integer argument is positive.
 */
public final class IsPositiveSuspend extends SuspendLambda implements ComposeFunction {
    public int count;

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation suspendContinuation) {
        // Each call gets a fresh instance holding its own count, so concurrent calls never share
        // state.
        IsPositiveSuspend isPositiveSuspend = new IsPositiveSuspend(2, suspendContinuation);
        isPositiveSuspend.count = ((Number) obj).intValue();
        return isPositiveSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly with no real suspension.
        return ((IsPositiveSuspend) create(Integer.valueOf(((Number) obj).intValue()), (SuspendContinuation) obj2)).invokeSuspend(CoroutineState.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Zero and negative values give false.
        return Boolean.valueOf(this.count > 0);
    }

    public IsPositiveSuspend(int i, SuspendContinuation suspendContinuation) {
        super(i, suspendContinuation);
    }
}
