package unnamed;

/**
 * Coroutine block that reports a fixed status code to the callback and finishes in one step.
 */
public final class StatusReporterCoroutine extends SuspendBlock implements ComposeFunction {
    public final ClickHandler callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps each run's continuation separate.
        StatusReporterCoroutine coroutine = (StatusReporterCoroutine) create((CoroutineScopeHandle) obj, (SuspendContinuation) obj2);
        CoroutineState coroutineState = CoroutineState.INSTANCE;
        coroutine.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation suspendContinuation) {
        return new StatusReporterCoroutine(this.callback, suspendContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked before the code 404 is boxed and passed on.
        Integer i = ResultBoxing.boxAfterCheck(obj, 404);
        this.callback.invoke(i);
        return CoroutineState.INSTANCE;
    }

    public StatusReporterCoroutine(ClickHandler function1, SuspendContinuation suspendContinuation) {
        super(2, suspendContinuation);
        this.callback = function1;
    }
}
