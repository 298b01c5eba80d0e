/*
 * Coroutine body that stops service.target once. invoke makes a fresh instance bound to the given
 * completion and runs it with Unit. create copies only the service reference, so every run acts on
 * the same binding.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class StopServiceCoroutine extends y05 implements Function2 {
    public final ServiceBinding service;

    public StopServiceCoroutine(ServiceBinding service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StopServiceCoroutine)create((CoroutineScope)object, (Continuation)object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation object2) {
        return new StopServiceCoroutine(service, object2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        q33.checkResult(object);
        // stop is called directly, with no suspension, and the body returns Unit right after.
        service.target.stop();

        return Unit.INSTANCE;
    }
}
