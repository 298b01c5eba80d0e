/*
 * Ten int slots plus a bitmask recording which slots were set. copyFrom transfers only the slots
 * set in the other array and leaves the rest unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed-size mutable array for slot values backed by an int array.
 */
public final class SlotArray {

    public final int[] values = new int[10];

    public final int getSeventhOrDefault() {
        // Bit 7 (0x80) marks slot 7 as set; if it is not set, 65535 is returned.
        return (this.presentMask & 0x80) != 0 ? this.values[7] : 65535;
    }

    public int presentMask;

    public final void copyFrom(SlotArray other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int i = 0;
        while (i < 10) {
            final int index = i;
            i++;
            boolean block = (1 << index & other.presentMask) != 0;
            if (block) {
                this.set(index, ((Number)other.values[index]).intValue());
            }
        }
    }

    public final void set(int primary, int secondary) {
        // Indexes outside 0 to 9 are ignored and the mask is left unchanged.
        if (primary >= 0 && primary < this.values.length) {
            this.presentMask = this.presentMask | 1 << primary;
            this.values[primary] = secondary;
        }
    }
}
