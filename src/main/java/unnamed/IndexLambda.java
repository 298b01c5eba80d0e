package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The default of an element-at-index lookup: an index outside the collection throws
 * IndexOutOfBoundsException naming the index.
 */
public final class IndexLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int index;
    /**
     * invoke never reads id, so every id gives the same exception.
     */
    public final int id;

    public IndexLambda(int index, int id) {
        super(1);
        this.index = index;
        this.id = id;
    }

    @Override
    public final Object invoke(Object unused) {
        // Always throws, whatever the argument. Index 7 gives "Collection doesn't contain element
        // at index 7."
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
    }
}
