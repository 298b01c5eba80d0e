package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Coroutine context element that carries a delegate and a shared counter, looked up through the
 * single static Key.
 */
public final class CountingContextElement implements CoroutineContextElement {

    public static final CountingContextKey Key = new CountingContextKey();

    public final ContextDelegate delegate;

    @Override
    public final CoroutineContextKey getKey() {
        return Key;
    }

    public CountingContextElement(ContextDelegate contextDelegate) {
        this.delegate = contextDelegate;
        // Counter starts at zero and is atomic, so concurrent coroutines sharing this element can
        // update it without locking.
        this.counter = new AtomicInteger(0);
    }

    public final AtomicInteger counter;

    @Override
    public final CoroutineContextElement get(CoroutineContextKey coroutineContextKey) {
        return CoroutineContextHelper.getElement(this, coroutineContextKey);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey coroutineContextKey) {
        return CoroutineContextHelper.minusKey(this, coroutineContextKey);
    }

    @Override
    public final Object fold(Object obj, Function2 suspendFunction2) {
        // Folding visits only this element, passing the accumulator first.
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        KotlinIntrinsics.checkNotNullParameter(coroutineContext, "context");
        return ComposeRow.plus(this, coroutineContext);
    }
}
