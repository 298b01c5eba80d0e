/*
 * Index-addressed slot array backed by an AtomicReferenceArray. When a write lands past the end,
 * the array is swapped for a larger copy. Reads past the current length return null instead of
 * throwing. size reports the backing length, not how many slots are filled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.scheduling.CoroutineScheduler.Worker;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, Worker slotEntry) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int a = atomicReferenceArray.length();
        if (i < a) {
            atomicReferenceArray.set(i, slotEntry);
            return;
        }
        // Grow to at least double the current length
        int i2 = a * 2;
        // Example: with length 4, index 10 gives max(8, 11) = 11 slots and index 5 gives max(8, 6)
        // = 8. A length of 0 gives exactly index + 1 slots.
        int i3 = i + 1;
        if (i3 < i2) {
            i3 = i2;
        }
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i3);
        for (int i4 = 0; i4 < a; i4++) {
            atomicReferenceArray2.set(i4, atomicReferenceArray.get(i4));
        }
        atomicReferenceArray2.set(i, slotEntry);
        // The volatile field is only reassigned after the old slots and the new entry have been
        // copied in, so a reader never picks up a partly filled array.
        this.array = atomicReferenceArray2;
    }
}
