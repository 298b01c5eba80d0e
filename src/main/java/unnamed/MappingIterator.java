/*
 * Maps a sequence lazily: each next pulls one element from the iterator of sequence.b and returns
 * sequence.c applied to it. remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, yb2 {
    public final o55 sequence;
    public final Iterator delegate;

    public MappingIterator(o55 sequence) {
        this.sequence = sequence;
        // sequence.b must be an ok4, or construction fails with ClassCastException.
        delegate = ((ok4) sequence.b).iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return sequence.c.invoke(delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
