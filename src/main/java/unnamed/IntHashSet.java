/*
 * Keeps a set of ints in an open-addressing table. A metadata array packs one byte per slot, eight
 * per long, so lookups test eight slots at a time before comparing elements. Each value's mixed
 * hash supplies a start slot from its upper bits and a seven-bit tag that is stored in the slot's
 * byte. add, contains and findSlot share this group probe, and add grows the table or rehashes it
 * in place when its growth budget is spent. removeAt only marks slots, and equality, hashing and
 * printing walk the metadata to visit occupied slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntHashSet {
    /**
     * Used as a bit mask on slot indexes, so probe positions wrap with & capacity; the byte at
     * index capacity is an end marker.
     */
    public int capacity;
    /**
     * Lanes below 128 hold an occupied slot's tag; add and the rehash treat 128 as free, removeAt
     * writes 254, and trailing bytes copy the first slots.
     */
    public long[] metadata;
    public int[] elements;
    public int size;
    /**
     * Counts the slots that may still be filled from 128 before add must grow or rehash.
     */
    public int growthLeft;

    /**
     * Negative sizes fail; otherwise capacityFor turns the element count into a table size.
     */
    public IntHashSet(final int n) {
        this.metadata = ScatterUtils.emptyMetadata;
        this.elements = ScatterConstants.emptyElements;
        if (!(n >= 0)) {
            Logger2.fail("Capacity must be a positive value.");
            throw null;
        }
        this.allocate(ScatterUtils.capacityFor(n));
    }

    public IntHashSet() {
        this(6);
    }

    public final boolean add(final int n) {
        final int size = this.size;
        // initHash >>> 7 chooses the start slot, and the low seven bits (n3) are the stored tag.
        final int hash = Integer.hashCode(n) * -862048943;
        final int initHash = hash ^ hash << 16;
        final int n2 = initHash >>> 7;
        final int n3 = initHash & 0x7F;
        final int capacity = this.capacity;
        int n4 = n2 & capacity;
        // The stride grows by 8 per miss: from slot 3 with capacity 127, the groups start at 3,
        // 11, 27 and 51.
        int n5 = 0;
        while (true) {
            final long[] groupMetadata = this.metadata;
            final int group = n4 >> 3;
            final int shift = (n4 & 0x7) << 3;
            final long low = groupMetadata[group] >>> shift;
            // Reads eight bytes from slot n4 across two longs. Java long shifts use only six bits,
            // so << 64 would not clear the next word when shift is 0; the mask -(long)shift >> 63
            // is zero then and all ones otherwise.
            final long groupBits = -(long) shift >> 63 & groupMetadata[group + 1] << 64 - shift | low;
            final long h2 = n3;
            final long matchHash = groupBits ^ h2 * 72340172838076673L;
            // Sets bit 7 in lanes whose byte may equal n3; each flagged lane is confirmed against
            // elements, so a false flag only costs a compare.
            long matchBits = ~matchHash & matchHash - 72340172838076673L & 0x8080808080808080L;
            while (matchBits != 0L) {
                final int n7 = n4 + (Long.numberOfTrailingZeros(matchBits) >> 3) & capacity;
                if (this.elements[n7] == n) {
                    this.elements[n7] = n;
                    // The value is already present, so size is unchanged and this returns false.
                    return this.size != size;
                }
                matchBits &= matchBits - 1L;
            }
            // The mask keeps lanes with bit 7 set and bit 1 clear, which among the values written
            // here is only 128; such a lane means the value would have been placed by now, so it
            // is absent.
            if ((~groupBits << 6 & groupBits & 0x8080808080808080L) != 0L) {
                int slotIndex = this.findSlot(n2);
                // Reusing a 254 slot needs no budget, so growth or rehash happens only when the
                // budget is 0 and the slot found is not 254.
                if (this.growthLeft == 0 && (this.metadata[slotIndex >> 3] >> ((slotIndex & 7) << 3) & 0xFFL) != 254L) {
                    final int capacity2 = this.capacity;
                    // XOR with Long.MIN_VALUE makes the compare unsigned. The table grows when its
                    // capacity is at most 8 or it is more than 25/32 full: with capacity 127 the
                    // limit is 3175, so size 100 (3200) grows and size 99 (3168) rehashes in
                    // place.
                    if (capacity2 <= 8 || Long.compare(this.size * 32L ^ 0x8000000000000000L, capacity2 * 25L ^ 0x8000000000000000L) > 0) {
                        final int newCapacity = ScatterUtils.nextCapacity(this.capacity);
                        final long[] oldMetadata = this.metadata;
                        final int[] oldElements = this.elements;
                        final int oldCapacity = this.capacity;
                        this.allocate(newCapacity);
                        final long[] newMetadata = this.metadata;
                        final int[] newElements = this.elements;
                        final int newCap = this.capacity;
                        // The new table has no removed slots or duplicates, so each occupied old
                        // slot goes to findSlot's answer without comparing elements.
                        for (int i = 0; i < oldCapacity; ++i) {
                            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xFFL) < 128L) {
                                final int element = oldElements[i];
                                final int elementHash = Integer.hashCode(element) * -862048943;
                                final int spread = elementHash ^ elementHash << 16;
                                final int target = this.findSlot(spread >>> 7);
                                final int targetGroup = target >> 3;
                                final int targetShift = (target & 7) << 3;
                                // The word is also stored at the mirror index; for target 2 with
                                // capacity 15 that is word 2, which keeps a copy of word 0 for
                                // group reads that wrap past the end.
                                newMetadata[(target - 7 & newCap) + (newCap & 7) >> 3] = newMetadata[targetGroup] = (long) (spread & 0x7F) << targetShift
                                        | newMetadata[targetGroup] & ~(255L << targetShift);
                                newElements[target] = element;
                            }
                        }
                    }
                    else {
                        final long[] metadata = this.metadata;
                        final int capacity3 = this.capacity;
                        final int[] elements = this.elements;
                        // After this call, the loop treats 254 lanes as entries still to place and
                        // 128 lanes as free.
                        ScatterUtils.markDeletedAsEmpty(metadata, capacity3);
                        // Holds a known free slot, used as scratch when two entries swap; it stays
                        // -1 until one is seen.
                        int n8 = -1;
                        for (int i = 0; i != capacity3; ++i) {
                            final int n9 = i >> 3;
                            final long n10 = metadata[n9];
                            final int n11 = (i & 0x7) << 3;
                            final long n12 = n10 >> n11 & 0xFFL;
                            if (n12 == 128L) {
                                n8 = i;
                                continue;
                            }
                            if (n12 != 254L) {
                                continue;
                            }
                            final int elementHash = Integer.hashCode(elements[i]) * -862048943;
                            final int n13 = elementHash ^ elementHash << 16;
                            final int n14 = n13 >>> 7;
                            final int slotIndex3 = this.findSlot(n14);
                            final int n15 = n14 & capacity3;
                            // If the new slot is in the same probe group as the current one,
                            // counted from the start slot, the entry stays and only its tag is
                            // restored.
                            if ((slotIndex3 - n15 & capacity3) / 8 == (i - n15 & capacity3) / 8) {
                                metadata[n9] = metadata[n9] & ~(255L << n11) | (long) (n13 & 0x7F) << n11;
                                metadata[metadata.length - 1] = metadata[0] & 0xFFFFFFFFFFFFFFL | Long.MIN_VALUE;
                                continue;
                            }
                            final int n16 = slotIndex3 >> 3;
                            final long n17 = metadata[n16];
                            final int n18 = (slotIndex3 & 0x7) << 3;
                            // The target is free, so the entry moves there and the old slot is
                            // freed and becomes the scratch slot.
                            if ((n17 >> n18 & 0xFFL) == 128L) {
                                metadata[n16] = ~(255L << n18) & n17 | (long) (n13 & 0x7F) << n18;
                                metadata[n9] = metadata[n9] & ~(255L << n11) | 128L << n11;
                                elements[slotIndex3] = elements[i];
                                elements[i] = 0;
                                n8 = i;
                            }
                            else {
                                // The target holds another unplaced entry, so the two swap through
                                // the scratch slot and i steps back so that the entry now at i is
                                // placed next.
                                metadata[n16] = (long) (n13 & 0x7F) << n18 | n17 & ~(255L << n18);
                                if (n8 == -1) {
                                    n8 = ScatterUtils.findFirstEmpty(metadata, i + 1, capacity3);
                                }
                                elements[n8] = elements[slotIndex3];
                                elements[slotIndex3] = elements[i];
                                elements[i] = elements[n8];
                                --i;
                            }
                            metadata[metadata.length - 1] = metadata[0] & 0xFFFFFFFFFFFFFFL | Long.MIN_VALUE;
                        }
                        // With no removed slots left, the budget is recomputed from the growth
                        // limit.
                        this.growthLeft = ScatterUtils.growthLimitFor(this.capacity) - this.size;
                    }
                    // The arrays changed, so the slot is found again.
                    slotIndex = this.findSlot(n2);
                }
                ++this.size;
                final int growthLeft = this.growthLeft;
                final long[] metadata2 = this.metadata;
                final int n17 = slotIndex >> 3;
                final long n18 = metadata2[n17];
                final int n19 = (slotIndex & 0x7) << 3;
                // Only filling a 128 slot uses up budget.
                this.growthLeft = growthLeft - ((n18 >> n19 & 0xFFL) == 128L ? 1 : 0);
                final int capacity4 = this.capacity;
                metadata2[(slotIndex - 7 & capacity4) + (capacity4 & 0x7) >> 3] = metadata2[n17] = n18 & ~(255L << n19) | h2 << n19;
                this.elements[slotIndex] = n;
                return this.size != size;
            }
            n5 += 8;
            n4 = ((n4 + n5) & capacity);
        }
    }

    public final void clear() {
        this.size = 0;
        // The shared empty array is never written; otherwise lanes are reset and the byte at index
        // capacity is set back to 255 as the end marker.
        if (!(this.metadata == ScatterUtils.emptyMetadata)) {
            GroupUtils.setEmpty(this.metadata);
            final long[] metadata = this.metadata;
            final int capacity = this.capacity;
            final long n = metadata[capacity >> 3];
            final long n2 = 255L << ((capacity & 7) << 3);
            metadata[capacity >> 3] = ((n & ~n2) | n2);
        }
        this.growthLeft = ScatterUtils.growthLimitFor(this.capacity) - this.size;
    }

    public final boolean contains(final int n) {
        final int hash = Integer.hashCode(n) * -862048943;
        final int initHash = hash ^ hash << 16;
        final int n3 = initHash & 0x7F;
        final int capacity = this.capacity;
        int n4 = initHash >>> 7 & capacity;
        int n5 = 0;
        while (true) {
            final long[] metadata = this.metadata;
            final int group = n4 >> 3;
            final int shift = (n4 & 0x7) << 3;
            final long low = metadata[group] >>> shift;
            final long groupBits = metadata[group + 1] << 64 - shift & -(long) shift >> 63 | low;
            final long matchHash = n3 * 72340172838076673L ^ groupBits;
            long matchBits = ~matchHash & matchHash - 72340172838076673L & 0x8080808080808080L;
            while (matchBits != 0L) {
                final int n7 = (Long.numberOfTrailingZeros(matchBits) >> 3) + n4 & capacity;
                if (this.elements[n7] == n) {
                    return n7 >= 0;
                }
                matchBits &= matchBits - 1L;
            }
            // As in add, a 128 lane proves the value absent.
            if ((groupBits & ~groupBits << 6 & 0x8080808080808080L) != 0L) {
                return false;
            }
            n5 += 8;
            n4 = ((n4 + n5) & capacity);
        }
    }

    public final boolean isEqualTo(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntHashSet)) {
            return false;
        }
        final IntHashSet other = (IntHashSet) o;
        // Equal sizes and every element found in the other set mean the two sets are equal.
        if (other.size != this.size) {
            return false;
        }
        final int[] elements = this.elements;
        final long[] metadata = this.metadata;
        final int index = metadata.length - 2;
        if (index >= 0) {
            int n = 0;
            while (true) {
                long n2 = metadata[n];
                // Skips words whose lanes are all 128 or 254.
                if ((~n2 << 7 & n2 & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Scans 8 lanes per word except the last (n == index), which scans 7 and
                    // leaves out the end marker: with capacity 15, word 0 covers slots 0-7 and
                    // word 1 covers slots 8-14.
                    final int n3 = 8 - (~(n - index) >>> 31);
                    for (int i = 0; i < n3; ++i) {
                        if ((0xFFL & n2) < 128L && !other.contains(elements[(n << 3) + i])) {
                            return false;
                        }
                        n2 >>= 8;
                    }
                    if (n3 != 8) {
                        break;
                    }
                }
                if (n == index) {
                    break;
                }
                ++n;
            }
        }
        return true;
    }

    public final int findSlot(final int n) {
        final int capacity = this.capacity;
        int n2 = n & capacity;
        int n3 = 0;
        while (true) {
            final long[] metadata = this.metadata;
            final int group = n2 >> 3;
            final int shift = (n2 & 0x7) << 3;
            final long low = metadata[group] >>> shift;
            final long groupBits = metadata[group + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Flags lanes with bit 7 set and bit 0 clear, which are the 128 and 254 lanes, and
            // returns the first one on the probe path; element values are never read.
            final long match = groupBits & ~groupBits << 7 & 0x8080808080808080L;
            if (match != 0L) {
                return (n2 + (Long.numberOfTrailingZeros(match) >> 3)) & capacity;
            }
            n3 += 8;
            n2 = ((n2 + n3) & capacity);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return this.isEqualTo(o);
    }

    /**
     * Sums the occupied elements' hashes with wrapping overflow, so slot order does not matter and
     * equal sets hash equally.
     */
    public final int elementHashSum() {
        final int[] elements = this.elements;
        final long[] metadata = this.metadata;
        final int index = metadata.length - 2;
        int n = 0;
        if (index < 0) {
            return 0;
        }
        int i = 0;
        while (true) {
            long n2 = metadata[i];
            if ((~n2 << 7 & n2 & 0x8080808080808080L) != 0x8080808080808080L) {
                final int n3 = 8 - (~(i - index) >>> 31);
                for (int j = 0; j < n3; ++j) {
                    if ((0xFFL & n2) < 128L) {
                        n = Integer.hashCode(elements[(i << 3) + j]) + n;
                    }
                    n2 >>= 8;
                }
                if (n3 != 8) {
                    break;
                }
            }
            if (i == index) {
                break;
            }
            ++i;
        }
        return n;
    }

    public final void allocate(final int n) {
        // A positive request gives at least 7 slots; 0 keeps the shared empty metadata.
        this.capacity = ((n > 0) ? Math.max(7, ScatterUtils.capacityForSize(n)) : 0);
        long[] metadata;
        if (this.capacity == 0) {
            metadata = ScatterUtils.emptyMetadata;
        }
        else {
            // Allocates (capacity + 15) rounded down to a multiple of 8 bytes: capacity 7 gives 2
            // longs and 15 gives 3, which leaves room for the end marker and mirrored bytes.
            metadata = new long[(this.capacity + 15 & ~7) >> 3];
            GroupUtils.setEmpty(metadata);
        }
        this.metadata = metadata;
        final int capacity = this.capacity;
        final long n2 = metadata[capacity >> 3];
        final long n3 = 255L << ((capacity & 7) << 3);
        metadata[capacity >> 3] = ((n2 & ~n3) | n3);
        // size is subtracted because resize calls this before reinserting; the elements array is
        // replaced, so callers must keep the old one first.
        this.growthLeft = ScatterUtils.growthLimitFor(this.capacity) - this.size;
        this.elements = new int[this.capacity];
    }

    /**
     * The slot must be occupied; marking it 254 keeps probes running past it, and growthLeft and
     * the stale element are left as they are.
     */
    public final void removeAt(final int n) {
        --this.size;
        final long[] metadata = this.metadata;
        final int capacity = this.capacity;
        final int n2 = n >> 3;
        final int n3 = (n & 0x7) << 3;
        metadata[(((n - 7 & capacity) + (capacity & 0x7)) >> 3)] = (metadata[n2] = (metadata[n2] & ~(255L << n3) | 254L << n3));
    }

    @Override
    public final int hashCode() {
        return this.elementHashSum();
    }

    /**
     * Joins occupied elements with ", " in slot order, not insertion order.
     */
    public final String buildString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        final int[] elements = this.elements;
        final long[] metadata = this.metadata;
        final int index = metadata.length - 2;
        if (index >= 0) {
            int n = 0;
            int n2 = 0;
            while (true) {
                long n3 = metadata[n];
                if ((~n3 << 7 & n3 & 0x8080808080808080L) != 0x8080808080808080L) {
                    final int n4 = 8 - (~(n - index) >>> 31);
                    for (int i = 0; i < n4; ++i) {
                        if ((0xFFL & n3) < 128L) {
                            final int value = elements[(n << 3) + i];
                            if (n2 == -1) {
                                sb.append("...");
                                final String s = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
                                return s;
                            }
                            if (n2 != 0) {
                                sb.append(", ");
                            }
                            sb.append(value);
                            ++n2;
                        }
                        n3 >>= 8;
                    }
                    if (n4 != 8) {
                        break;
                    }
                }
                if (n == index) {
                    break;
                }
                ++n;
            }
        }
        sb.append("]");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    @Override
    public final String toString() {
        return this.buildString();
    }
}
