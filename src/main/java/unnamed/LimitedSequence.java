/*
 * Sequence wrapper holding a source sequence and a non-negative count, with iteration handed to
 * DropIterator. A further drop adds the two counts into one wrapper over the same source instead
 * of stacking wrappers.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class LimitedSequence implements Sequence, DroppableSequence {
    public final Sequence sequence;
    public final int count;

    public LimitedSequence(Sequence sourceIterable, int i) {
        NullChecks.checkParameter(sourceIterable, "sequence");
        this.sequence = sourceIterable;
        this.count = i;
        // The check runs after the fields are set, but a negative count still throws, and the
        // value appears in the message.
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    public final Sequence drop(int i) {
        // On int overflow of the combined count, wrap this sequence instead of merging
        int i2 = this.count + i;
        // Example: count 3 with drop(4) gives a wrapper of the source with count 7. Count
        // Integer.MAX_VALUE with drop(1) sums to a negative number, so this wrapper is nested
        // instead.
        return i2 < 0 ? new LimitedSequence(this, i) : new LimitedSequence(this.sequence, i2);
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
