package unnamed;

import java.util.Iterator;
import kotlin.collections.AbstractMutableSet;

/**
 * Entry view backed by the map: size and clear go straight to it, adding is refused.
 */
public final class MapEntrySet extends AbstractMutableSet   {
    public final EntryMap map ;

    public MapEntrySet (EntryMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.count;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean add(Object obj) {
        // Entries can't be added through this view.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {

        return new  EntryIterator(map);
    }

}
