/*
 * Computes where each child starts along one axis for start, end, center, space-around,
 * space-between and space-evenly arrangements. Results go into a caller-supplied positions array
 * that parallels the sizes array and must be at least as long. Most methods first sum the sizes to
 * find the free space. Each method then walks the children, adding each size and any gap to a
 * running offset. In right-to-left mode the walk runs from the last index down, so the last child
 * gets the smallest offset.
 */
package unnamed;

public abstract class Arrangement {
    public static final VerticalPlacement Top = new VerticalPlacement(7);
    public static final VerticalPlacement Bottom = new VerticalPlacement(6);
    public static final HorizontalPlacement Start = new HorizontalPlacement(1);
    public static final HorizontalPlacement End = new HorizontalPlacement(0);
    public static final SpacedPlacement Center = new SpacedPlacement(0);
    public static final SpacedPlacement Horizontal;

    static {
        new SpacedPlacement(3);
        Horizontal = new SpacedPlacement(2);
        new SpacedPlacement(1);
    }

    /**
     * Splits the free space evenly before the first child and after the last. Example: totalSize
     * 100 and sizes [20, 30] leave 50 free, so the start is 25. Left-to-right gives [25, 45];
     * right-to-left puts index 1 at 25 and index 0 at 55.
     */
    public static void arrangeCenter(int totalSize, int[] sizes, int[] positions, boolean isRtl) {
        int totalUsed = 0;
        for (int i : sizes) {
            totalUsed += i;
        }
        // Divided as a float so odd free space is not truncated, and Math.round rounds each half
        // up: 25 free gives 12.5 and an offset of 13.
        float position = (totalSize - totalUsed) / 2.0f;
        if (!isRtl) {
            int len = sizes.length;
            int outIdx = 0;
            for (int i = 0; i < len; i++) {
                int size = sizes[i];
                positions[outIdx] = Math.round(position);
                position += size;
                outIdx++;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                int size = sizes[i];
                positions[i] = Math.round(position);
                position += size;
            }
        }
    }

    /**
     * Packs children from offset 0 with no gaps and ignores any leftover space, so it needs no
     * totalSize. Sizes [20, 30] give [0, 20] left-to-right and [30, 0] right-to-left.
     */
    public static void arrangeStart(int[] sizes, int[] positions, boolean isRtl) {
        int position = 0;
        if (!isRtl) {
            int len = sizes.length;
            int outIdx = 0;
            for (int i = 0; i < len; i++) {
                int size = sizes[i];
                positions[outIdx] = position;
                position += size;
                outIdx++;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                int size = sizes[i];
                positions[i] = position;
                position += size;
            }
        }
    }

    public static void arrangeEnd(int totalSize, int[] sizes, int[] positions, boolean isRtl) {
        int totalUsed = 0;
        for (int i : sizes) {
            totalUsed += i;
        }
        // Starting at the free space makes the last child end exactly at totalSize, and the start
        // goes negative when the sizes exceed totalSize. Example: 100 and [20, 30] give [50, 70],
        // or index 1 at 50 and index 0 at 80 right-to-left.
        int position = totalSize - totalUsed;
        if (!isRtl) {
            int len = sizes.length;
            int outIdx = 0;
            for (int i = 0; i < len; i++) {
                int size = sizes[i];
                positions[outIdx] = position;
                position += size;
                outIdx++;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                int size = sizes[i];
                positions[i] = position;
                position += size;
            }
        }
    }

    /**
     * Gives each child an equal share of the free space, half before it and half after, so the
     * edge gaps are half the inner gaps.
     */
    public static void spaceAround(int totalSize, int[] sizes, int[] positions, boolean isRtl) {
        int totalUsed = 0;
        for (int i : sizes) {
            totalUsed += i;
        }
        boolean isEmpty = sizes.length == 0;
        float gap = 0.0f;
        // Skipping the division for an empty array keeps gap at 0, and the loops below then write
        // nothing.
        if (!isEmpty) {
            gap = (float) (totalSize - totalUsed) / sizes.length;
        }
        // Example: 100 and [20, 30] give a gap of 25, so the offsets are round(12.5) = 13 and
        // round(57.5) = 58.
        float position = gap / 2;
        if (!isRtl) {
            int len = sizes.length;
            int outIdx = 0;
            for (int i = 0; i < len; i++) {
                int size = sizes[i];
                positions[outIdx] = Math.round(position);
                position += size + gap;
                outIdx++;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                int size = sizes[i];
                positions[i] = Math.round(position);
                position += size + gap;
            }
        }
    }

    /**
     * Puts the first child at the start edge and the last at the end edge, with equal gaps
     * between; an empty array returns with positions untouched.
     */
    public static void spaceBetween(int totalSize, int[] sizes, int[] positions, boolean isRtl) {
        if (sizes.length == 0) {
            return;
        }
        int totalUsed = 0;
        for (int i : sizes) {
            totalUsed += i;
        }
        // Math.max keeps the divisor at 1 or more, so a single child's gap is all the free space.
        // Example: 100 and [20, 30] give a gap of 50 and offsets [0, 70].
        float gap = (float) (totalSize - totalUsed) / Math.max(sizes.length - 1, 1);
        float position = 0.0f;
        // A lone child stays at the start edge left-to-right but is pushed to the far edge
        // right-to-left; 100 and [20] put it at 80.
        if (isRtl && sizes.length == 1) {
            position = gap;
        }
        if (!isRtl) {
            int len = sizes.length;
            int outIdx = 0;
            for (int i = 0; i < len; i++) {
                int size = sizes[i];
                positions[outIdx] = Math.round(position);
                position += size + gap;
                outIdx++;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                int size = sizes[i];
                positions[i] = Math.round(position);
                position += size + gap;
            }
        }
    }

    /**
     * Uses equal gaps at both edges and between children, one more gap than there are children; an
     * empty array divides by 1 and writes nothing.
     */
    public static void spaceEvenly(int totalSize, int[] sizes, int[] positions, boolean isRtl) {
        int totalUsed = 0;
        for (int i : sizes) {
            totalUsed += i;
        }
        // Example: 100 and [20, 30] give a gap of 50/3, about 16.67, so the offsets round to 17
        // and 53.
        float gap = (float) (totalSize - totalUsed) / (sizes.length + 1);
        if (!isRtl) {
            float position = gap;
            int len = sizes.length;
            int outIdx = 0;
            for (int i = 0; i < len; i++) {
                int size = sizes[i];
                positions[outIdx] = Math.round(position);
                position += size + gap;
                outIdx++;
            }
        } else {
            float position = gap;
            for (int i = sizes.length - 1; i >= 0; i--) {
                int size = sizes[i];
                positions[i] = Math.round(position);
                position += size + gap;
            }
        }
    }
}
