package unnamed;

public final class StateCollector extends SuspendBlock implements ComposeFunction {
    public final SuspendFunction $stateHolder;

    public StateCollector(SuspendFunction suspendFunction, SuspendContinuation suspendContinuation) {
        this.$stateHolder = suspendFunction;
        super(2, suspendContinuation);
    }

    @Override // unnamed.SuspendBlock
    public final SuspendContinuation create(Object obj, SuspendContinuation suspendContinuation) {
        return new StateCollector(this.$stateHolder, suspendContinuation);
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj, Object obj2) {
        StateCollector collector = (StateCollector) create((LaunchScope) obj, (SuspendContinuation) obj2);
        CoroutineState coroutineState = CoroutineState.INSTANCE;
        collector.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        this.$stateHolder.invoke();
        return CoroutineState.INSTANCE;
    }
}
