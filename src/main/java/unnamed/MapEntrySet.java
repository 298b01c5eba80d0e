/*
 * Mutable set view over the entries of a PersistentHashMapBuilder, holding the builder itself
 * rather than a copy. Size, clear and iteration go straight to the builder, so clearing this view
 * clears the map.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.AbstractMutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;

public final class MapEntrySet extends AbstractMutableSet   {
    public final PersistentHashMapBuilder map ;

    public MapEntrySet (PersistentHashMapBuilder map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.getSize();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean add(Object obj) {
        // Entries cannot be added through this view; every add throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {

        return new  PersistentHashMapBuilderEntriesIterator(map);
    }

}
