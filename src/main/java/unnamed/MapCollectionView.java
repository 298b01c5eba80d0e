/*
 * A live set view over a HashMapBuilder: mode 0 presents its entries and any other mode its keys.
 * Size, emptiness, clear and iteration go straight to the backing map, while add and addAll throw
 * UnsupportedOperationException in both modes. Removals check that the map is mutable before
 * deleting by index, and the bulk operations reuse the inherited set algorithms after that check.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractMutableSet;

public final class MapCollectionView extends AbstractMutableSet {
    /**
     * 0 selects the entry view, and any other value selects the key view.
     */
    public final int mode;
    public final HashMapBuilder map;

    public MapCollectionView(HashMapBuilder map, int mode) {
        super();
        this.mode = mode;
        if (mode != 1) {
            Checks.checkNotNullParameter(map, "backing");
            this.map = map;
            return;
        }
        Checks.checkNotNullParameter(map, "backing");
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        switch (mode) {
            case 0:
                // In entry mode a null element fails the null check before the unsupported
                // operation is thrown.
                Checks.checkNotNullParameter((Map.Entry) element, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
            default:
                Checks.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        switch (mode) {
            case 0:
                return map.length;
            default:
                return map.length;
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (mode) {
            case 0:
                // Entry mode hands the whole entry to hasEntry, while key mode only asks whether
                // the key exists.
                return containsEntry(element);
            default:
                return map.containsKey(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(elements, "elements");
                return map.containsAllEntries(elements);
            default:
                // Key mode uses the inherited loop, which calls contains for each element.
                return super.containsAll(elements);
        }
    }

    /**
     * Anything that is not a Map.Entry returns false, so a bare key never matches in entry mode.
     */
    public final boolean containsEntry(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Checks.checkNotNullParameter(entry, "element");
        return map.hasEntry(entry);
    }

    /**
     * Removes an entry only when its key is present and the stored value equals the entry's value.
     * For example, with {a=1}, removing a=2 returns false and changes nothing, while removing a=1
     * deletes it.
     */
    public final boolean removeEntry(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Checks.checkNotNullParameter(entry, "element");
        HashMapBuilder builder = map;
        // Mutability is checked before the lookup, so the check happens even when the key turns
        // out to be absent.
        builder.checkIsMutable();
        int index = builder.findKey(entry.getKey());
        if (index < 0) {
            return false;
        }
        Object[] objArray = builder.valuesArray;
        Checks.checkNotNull(objArray);
        if (!Checks.areEqual(objArray[index], entry.getValue())) {
            return false;
        }
        map.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean isEmpty() {
        switch (mode) {
            case 0:
                return map.isEmpty();
            default:
                return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                // MapIterator gets 0 for the entry view and 1 for the key view, matching this
                // view's mode.
                return new MapIterator(map, 0);
            default:
                return new MapIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (mode) {
            case 0:
                return removeEntry(element);
            default:
                map.checkIsMutable();
                // Key mode removes by key alone, whatever the value. A missing key returns false
                // without touching the map.
                int index = map.findKey(element);
                if (index < 0) {
                    return false;
                }
                map.removeEntryAt(index);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(elements, "elements");
                map.checkIsMutable();
                // After the up-front mutability check, the inherited removeAll and retainAll do
                // their removing through this view's remove or its iterator.
                return super.removeAll(elements);
            default:
                Checks.checkNotNullParameter(elements, "elements");
                map.checkIsMutable();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(elements, "elements");
                map.checkIsMutable();
                return super.retainAll(elements);
            default:
                Checks.checkNotNullParameter(elements, "elements");
                map.checkIsMutable();
                return super.retainAll(elements);
        }
    }
}
