package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

/** Kotlin's shared empty iterator, under the name EmptyIterable reads it from. */
public final class LifecycleOwnerKt {
    /**
     * This is one shared instance with no elements, so hasNext is always false.
     */
    public static final Iterator EMPTY_ITERATOR = EmptyIterator.INSTANCE;

    private LifecycleOwnerKt() {
    }
}
