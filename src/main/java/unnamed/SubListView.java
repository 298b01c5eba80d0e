/*
 * Mutable list view over the window from fromIndex up to, but not including, toIndex of a backing
 * list. Both bounds are positions in the backing list, and the size is their difference. Reads
 * turn a view index into a backing index by adding fromIndex. Every mutation goes to the backing
 * list and then moves toIndex by the number of elements added or removed, so the window keeps
 * covering the same elements. fromIndex never changes, and toIndex changes only through this
 * view's methods, so the backing list must not change size by other means while the view is in
 * use.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableList;

public final class SubListView implements List, KMutableList {
    public final List list;
    public final int fromIndex;
    /**
     * Exclusive end in backing-list positions; a view of backing elements 2 to 4 has fromIndex 2
     * and toIndex 5.
     */
    public int toIndex;

    public SubListView(int fromIndex, int toIndex, List list) {
        this.list = list;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final boolean add(Object element) {
        // Inserts at the window's current end, then widens the window by one.
        int index = this.toIndex;
        this.toIndex = index + 1;
        this.list.add(index, element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        // The view index is shifted by fromIndex, so view index 0 with fromIndex 3 inserts at
        // backing index 3.
        this.list.add(index + this.fromIndex, element);
        this.toIndex++;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        this.list.addAll(index + this.fromIndex, collection);
        // toIndex grows by the collection's size, read after insertion; the result is true only
        // for a non-empty collection.
        this.toIndex = collection.size() + this.toIndex;
        if (collection.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        int end = this.toIndex;
        int start = this.fromIndex;
        // Removes from the last element back to the first so the positions still to be removed
        // stay valid; an empty window skips the loop.
        int index = end - 1;
        if (start <= index) {
            while (true) {
                this.list.remove(index);
                if (index == start) {
                    break;
                }
                index--;
            }
        }
        this.toIndex = start;
    }

    @Override
    public final boolean contains(Object element) {
        int end = this.toIndex;
        for (int index = this.fromIndex; index < end; index++) {
            if (NullChecks.areEqual(this.list.get(index), element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        // Checks against the view's size, not the backing list. In a view from 3 to 6, index 0
        // reads backing index 3 and index 3 throws.
        IndexChecks.checkElementIndex(index, this);
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public final int indexOf(Object element) {
        int end = this.toIndex;
        int start = this.fromIndex;
        for (int index = start; index < end; index++) {
            if (NullChecks.areEqual(this.list.get(index), element)) {
                // Returns the position within the window; a match at backing index 5 in a view
                // starting at 3 gives 2.
                return index - start;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        if (this.toIndex == this.fromIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Scans backward from the window's last element and stops at fromIndex, so the result is
        // also relative to the window.
        int index = this.toIndex - 1;
        int start = this.fromIndex;
        if (start <= index) {
            while (!NullChecks.areEqual(this.list.get(index), element)) {
                if (index == start) {
                    return -1;
                }
                index--;
            }
            return index - start;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean remove(Object element) {
        int end = this.toIndex;
        // Only the first equal element in the window is removed.
        for (int index = this.fromIndex; index < end; index++) {
            if (NullChecks.areEqual(this.list.get(index), element)) {
                this.list.remove(index);
                this.toIndex--;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Calls remove once per element of the collection, so each entry removes at most one
        // occurrence: removeAll([a]) on [a, a, b] leaves [a, b]. The result reports whether the
        // size changed.
        int previousEnd = this.toIndex;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        if (previousEnd != this.toIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int previousEnd = this.toIndex;
        // Walks backward so removals do not shift elements that are still to be tested.
        int index = previousEnd - 1;
        int start = this.fromIndex;
        if (start <= index) {
            while (true) {
                List list = this.list;
                if (!collection.contains(list.get(index))) {
                    list.remove(index);
                    this.toIndex--;
                }
                if (index == start) {
                    break;
                }
                index--;
            }
        }
        if (previousEnd != this.toIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final Object set(int index, Object element) {
        IndexChecks.checkElementIndex(index, this);
        return this.list.set(this.fromIndex + index, element);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, this);
        // Indices are relative to this view, and the new view's backing list is this view, so its
        // edits also update this view's toIndex.
        return new SubListView(fromIndex, toIndex, this);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final int size() {
        return this.toIndex - this.fromIndex;
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new SubListIterator(this, index);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final Object remove(int index) {
        IndexChecks.checkElementIndex(index, this);
        // Checked against the view's size, then shifted into backing-list positions before
        // removal.
        int listIndex = this.fromIndex + index;
        Object removed = this.list.remove(listIndex);
        this.toIndex--;
        return removed;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.list.addAll(this.toIndex, collection);
        int end = this.toIndex;
        this.toIndex = collection.size() + end;
        if (collection.size() > 0) {
            return true;
        }
        return false;
    }
}
