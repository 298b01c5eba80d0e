/*
 * Iterator that walks an IndexedMap's keys, an IndexedMap's values or an IndexedSet's values by
 * position. It casts itself to CollectionIndexIterator and uses its mode to decide what to read.
 * It works on the position counter index and a size given at construction, and does not recheck
 * the collection. remove steps back one position and shrinks size, so the element that moves into
 * the freed slot is returned next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableIterator;

public abstract class IndexedIterator implements Iterator<Object>, KMutableIterator {
    /**
     * True only between a next() and the following remove(). This stops a remove before any next
     * or two removes in a row.
     */
    public boolean canRemove;
    public int index;
    /**
     * Initial element count given by the subclass. Only remove() changes it, so changes made to
     * the collection by other means are not seen here.
     */
    public int size;

    public IndexedIterator(int i) {
        this.size = i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = this.index;
        Object result;
        // Every subclass must be a CollectionIndexIterator, or this cast fails.
        CollectionIndexIterator iterator = (CollectionIndexIterator) this;
        // Mode 0 reads keys, mode 1 reads values, and any other mode reads the set's value array.
        switch (iterator.mode) {
            case 0:
                result = ((IndexedMap) iterator.collection).keyAt(index);
                break;
            case 1:
                result = ((IndexedMap) iterator.collection).valueAt(index);
                break;
            default:
                result = ((IndexedSet) iterator.collection).values[index];
                break;
        }
        this.index++;
        this.canRemove = true;
        return result;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // Example: next() returned position 2 and left index at 3. remove() sets index back to 2
        // and deletes entry 2, and size goes from 5 to 4. The next call to next() returns the
        // element that shifted down into position 2.
        int index = this.index - 1;
        this.index = index;
        CollectionIndexIterator iterator = (CollectionIndexIterator) this;
        switch (iterator.mode) {
            case 0:
                ((IndexedMap) iterator.collection).removeAt(index);
                break;
            case 1:
                ((IndexedMap) iterator.collection).removeAt(index);
                break;
            default:
                ((IndexedSet) iterator.collection).removeAt(index);
                break;
        }

        this.size--;
        this.canRemove = false;
    }
}
