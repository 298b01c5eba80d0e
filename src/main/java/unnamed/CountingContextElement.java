/*
 * Coroutine context element that carries a ContinuationInterceptor and an AtomicInteger counter
 * that starts at zero. It reports Room's TransactionElement key. Looking that key up in a context
 * therefore finds this element, and adding it replaces any element already stored under that key.
 * get, minusKey and plus use the standard Element defaults, and fold applies the operation to this
 * element once.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.room.TransactionElement;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Coroutine context element that carries a delegate and a shared counter, looked up through the
 * single static Key.
 * Room's TransactionElement (transaction dispatcher, reference count): its Key is Room's companion.
 */
public final class CountingContextElement implements CoroutineContext.Element {

    /**
     * Shared with Room's TransactionElement, so an element of either class fills the same slot in
     * a context.
     */
    public static final TransactionElement.Key Key = TransactionElement.Key;

    public final ContinuationInterceptor delegate;

    @Override
    public final CoroutineContext.Key getKey() {
        return Key;
    }

    public CountingContextElement(ContinuationInterceptor contextDelegate) {
        this.delegate = contextDelegate;
        // Starts at zero. As an AtomicInteger it applies updates from coroutines on different
        // threads atomically.
        this.counter = new AtomicInteger(0);
    }

    public final AtomicInteger counter;

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key coroutineContextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, coroutineContextKey);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key coroutineContextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, coroutineContextKey);
    }

    @Override
    public final Object fold(Object obj, Function2 suspendFunction2) {
        // A single element folds in one step: the operation gets the initial value and this
        // element.
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Throws at once on a null context, before the default plus runs.
        KotlinIntrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
