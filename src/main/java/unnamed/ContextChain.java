/*
 * Describes a chain of coroutine context elements that can be folded from an initial value, merged
 * with another chain, searched for an element by key, or rebuilt without one key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public interface ContextChain {
    Object accumulate(Object initial, Function2 operation);

    ContextChain combineWith(ContextChain other);

    CoroutineContext.Element lookup(CoroutineContext.Key key);

    ContextChain without(CoroutineContext.Key key);
}
