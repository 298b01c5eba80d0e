package unnamed;

public final class InvokeSuspendCollector extends SuspendLambda implements ComposeFunction {
    public final SuspendFunction source;

    public InvokeSuspendCollector(SuspendFunction source, SuspendContinuation suspendContinuation) {
        super(2, suspendContinuation);
        this.source = source;
    }

    @Override
    public final SuspendContinuation create(Object object, SuspendContinuation suspendContinuation) {
        return new InvokeSuspendCollector(this.source, suspendContinuation);
    }

    /**
     * Creates a fresh instance for each call and runs its body at once. The return value is always
     * CoroutineState.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        object = this.create((LaunchScope)object, (SuspendContinuation)object2);
        object2 = CoroutineState.INSTANCE;
        ((InvokeSuspendCollector)object).invokeSuspend((Object)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if resumed with a failure, before source is called.
        ResultUtils.throwOnFailure((Object)object);
        this.source.invoke();
        return CoroutineState.INSTANCE;
    }
}
