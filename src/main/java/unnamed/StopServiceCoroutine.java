package unnamed;

/**
 * Coroutine that calls stop on the service's target.
 */
public final class StopServiceCoroutine extends y05 implements ComposeFunction {
    public final ServiceBinding service;

    public StopServiceCoroutine(ServiceBinding service, sn0 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A fresh instance is created per invocation so each run has its own continuation.
        return ((StopServiceCoroutine)create((CoroutineScope2)object, (sn0)object2))
                .invokeSuspend(CoroutineState.INSTANCE);
    }

    @Override
    public final sn0 create(Object value, sn0 object2) {
        return new StopServiceCoroutine(service, object2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        q33.checkResult(object);
        // Runs on resume without suspending and always completes with the unit value.
        service.target.stop();

        return CoroutineState.INSTANCE;
    }
}
