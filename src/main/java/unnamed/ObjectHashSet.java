/*
 * Provides lookup and the Object methods for an open-addressed hash set whose storage sits in
 * public fields. keys holds the elements, control packs one byte per slot eight to a long, mask
 * wraps probe indexes, and size counts the elements. contains hashes the element, scans eight
 * control bytes at a time, and compares only keys whose byte matches seven hash bits. equals,
 * hashCode and toString instead walk every control word and visit slots whose byte is below 128.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ObjectHashSet {

    public long[] control;
    public Object[] keys;

    public int mask;
    public int size;

    public final boolean contains(Object element) {
        // Null hashes as 0, so null is looked up like any other key. The multiply and the xor with
        // a 16-bit left shift spread the hash before its bits are split.
        int actualHash = (element == null ? 0 : element.hashCode()) * 0xcc9e2d51;
        actualHash ^= actualHash << 0x10;

        // The low seven bits are the per-slot tag. Multiplying by 0x0101010101010101 copies that
        // byte into all eight lanes for a parallel compare.
        int hash1 = actualHash & 0x7f;
        long h2 = hash1 * 0x101010101010101L;

        int mask = this.mask;
        // probe groups of eight control bytes until an empty slot ends the chain
        for (int idx = mask & (actualHash >>> 7), i = 0; true; i += 8, idx = (idx + i) & mask) {
            long word0 = control[idx >> 3];
            // Reads eight bytes at an unaligned index by joining two longs, so control needs one
            // long past the group holding idx. Java takes a long shift count mod 64, so an aligned
            // idx shifts word1 by 0. The mask term on the next line is zero in that case and all
            // ones otherwise, dropping word1 when aligned.
            long word1 = control[(idx >> 3) + 1] << (64 - ((idx & 7) << 3));
            long c = word0 >>> ((idx & 7) << 3) | word1 & -((long) (idx & 7)) >> 63;

            long cmp = c ^ h2;
            // Sets the high bit of each lane equal to the tag. Any wrongly flagged lane is
            // harmless because each hit is confirmed by comparing the key.
            long matches = (cmp - 0x101010101010101L) & ~cmp & 0x8080808080808080L;

            while (matches != 0) {
                // The lowest set bit gives the lane; clearing it moves to the next candidate.
                int offset = (Long.numberOfTrailingZeros(matches) >> 3);
                matches &= matches - 1;

                int j = (idx + offset) & mask;
                if (KotlinIntrinsics.areEqual(keys[j], element)) {
                    return j >= 0;
                }
            }
            // A lane with its high bit set and bit 1 clear ends the chain, so the element is
            // absent.
            if ((c & (~c << 6) & 0x8080808080808080L) != 0) {
                return false;
            }
        }
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    /**
     * Two sets are equal when their sizes match and every element here is contained in the other.
     * Since a set holds no duplicates, that covers both directions. Any ObjectHashSet subclass can
     * match.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjectHashSet)) {
            return false;
        }
        ObjectHashSet objectSet = (ObjectHashSet) other;
        if (objectSet.size != size) {
            return false;
        }

        long[] control = this.control;
        Object[] keys = this.keys;
        // Index of the last group. A control array shorter than two longs leaves no group to scan.
        int slots = control.length - 2;
        if (slots < 0) {
            return true;
        }

        for (int group = 0; true; group++) {
            long word = control[group];
            // The decimal constant is the same bit pattern as 0x8080808080808080L. A group in
            // which every byte has its top bit set and bit 0 clear holds no element and is
            // skipped.
            if ((((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L)) {
                // Each group scans eight slots except the last, which scans seven: at group ==
                // slots the shift yields 1, and elsewhere 0. Example: with slots 3, groups 0 to 2
                // scan 8 and group 3 scans 7.
                int slotsInGroup = 8 - (~(group - slots) >>> 31);
                for (int slot = 0; slot < slotsInGroup; slot++) {
                    // A byte below 128 marks an occupied slot; word moves right one byte per slot.
                    if ((word & 0xffL) < 128 && !objectSet.contains(keys[(group << 3) + slot])) {
                        return false;
                    }
                    word >>= 8;
                }
                if (slotsInGroup != 8) {
                    break;
                }
            }
            if (group == slots) {
                break;
            }
        }
        return true;
    }

    /**
     * Sums the elements' hash codes, counting null as 0, so the result ignores slot order and
     * agrees with equals.
     */
    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((255 & word) < 128) {
                            Object key = keys[(group << 3) + slot];
                            hash += key != null ? key.hashCode() : 0;
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return hash;
    }

    /**
     * Lists elements in slot order as "[a, b]", each passed through the transform. An empty set
     * gives "[]".
     */
    @Override
    public final String toString() {
        Function1 transform = new FunctionAdapter(this, 1);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((CharSequence) "[");
        Object[] keys = this.keys;
        long[] control = this.control;
        int size = control.length - 2;
        if (size >= 0) {
            int count = 0;
            int i = 0;
            while (true) {
                long word = control[i];
                if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int maskEmpty = 8 - ((~(i - size)) >>> 31);
                    for (int i3 = 0; i3 < maskEmpty; i3++) {
                        if ((255 & word) < 128) {
                            Object obj = keys[(i << 3) + i3];
                            if (count == -1) {
                                stringBuilder.append((CharSequence) "...");
                                String string = stringBuilder.toString();
                                KotlinIntrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
                                return string;
                            }
                            if (count != 0) {
                                stringBuilder.append((CharSequence) ", ");
                            }
                            stringBuilder.append((CharSequence) transform.invoke(obj));
                            count++;
                        }
                        word >>= 8;
                    }
                    if (maskEmpty != 8) {
                        break;
                    }
                }
                if (i == size) {
                    break;
                }
                i++;
            }
        }
        stringBuilder.append((CharSequence) "]");
        String string2 = stringBuilder.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(string2, "StringBuilder().apply(builderAction).toString()");
        return string2;
    }
}
