package unnamed;

public final class CallbackContinuation extends SuspendLambdaBase implements ComposeFunction {
    public final ClickHandler handler;

    /**
     * Arity 2 matches invoke, which takes a scope and a completion.
     */
    public CallbackContinuation(ClickHandler clickHandler, SuspendContinuation suspendContinuation) {
        super(2, suspendContinuation);
        this.handler = clickHandler;
    }

    @Override
    public final SuspendContinuation create(Object input, SuspendContinuation suspendContinuation) {
        return new CallbackContinuation(this.handler, suspendContinuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs on a fresh copy, so the shared instance keeps no per-call state.
        CallbackContinuation continuation = (CallbackContinuation) create((CoroutineScope2) scope, (SuspendContinuation) completion);
        CoroutineState unit = CoroutineState.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is unwrapped and boxed before it reaches the handler; the meaning of the 1
        // argument is not shown here.
        Integer value = ResultUtils.unwrapAndBox(result, 1);
        this.handler.invoke(value);
        return CoroutineState.INSTANCE;
    }
}
