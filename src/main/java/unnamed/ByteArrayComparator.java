package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Orders byte arrays (signing certificates) for sorting before a position-by-position match.
 * Any total order serves, as both sides are sorted with it; this one is Arrays.compare's.
 */
public final class ByteArrayComparator implements Comparator<byte[]> {
    /**
     * kind is never read, so every instance orders arrays the same way.
     */
    public ByteArrayComparator(int kind) {
    }

    @Override
    public int compare(byte[] first, byte[] second) {
        // Lexicographic by signed byte value; a proper prefix sorts first, and a null array sorts
        // before any non-null one.
        return Arrays.compare(first, second);
    }
}
