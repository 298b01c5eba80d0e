/*
 * Reads, once when the class loads, the static AtomicReferenceFieldUpdater that kotlinx.coroutines
 * keeps for ConcurrentLinkedListNode's next link, so callers can update that link atomically. A
 * field that is missing or cannot be read fails class initialisation with IllegalStateException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/** The updater of kotlinx.coroutines' ConcurrentLinkedListNode next link (its own, read once). */
public final class SegmentLink {
    public static final AtomicReferenceFieldUpdater NEXT = nextUpdater();

    private static AtomicReferenceFieldUpdater nextUpdater() {
        try {
            Field field = ConcurrentLinkedListNode.class.getDeclaredField("_next$volatile$FU");
            field.setAccessible(true);
            return (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private SegmentLink() {
    }
}
