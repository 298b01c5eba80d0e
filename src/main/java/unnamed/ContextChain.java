package unnamed;

/**
 * Elements addressed by ContextKey; combineWith, lookup and without all work per key.
 */
public interface ContextChain {
    Object accumulate(Object initial, ComposeFunction operation);

    ContextChain combineWith(ContextChain other);

    ContextElement lookup(ContextKey key);

    ContextChain without(ContextKey key);
}
