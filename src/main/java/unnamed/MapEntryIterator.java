/*
 * Mutable iterator over a map's entries that delegates everything to an EntryIteratorImpl built
 * with eight slots, each slot tied back to this iterator. hasNext reads the inner flag, next casts
 * the inner result to Map.Entry, and remove is forwarded.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class MapEntryIterator implements Iterator, KMutableIterator {
    public final EntryIteratorImpl inner;

    public MapEntryIterator(EntryMap vector) {
        EntrySlot[] slots = new EntrySlot[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new EntrySlotImpl(this);
        }
        this.inner = new EntryIteratorImpl(vector, slots);
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext;
    }

    @Override
    public final Object next() {
        return (Map.Entry) this.inner.next();
    }

    @Override
    public final void remove() {
        this.inner.remove();
    }
}
