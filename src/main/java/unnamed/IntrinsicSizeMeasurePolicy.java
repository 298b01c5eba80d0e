/*
 * Lets an intrinsic-size source be measured like a regular child. Parent data and the four
 * intrinsic queries pass straight through to the wrapped source. sliceAt returns a fixed-size
 * placeable built from one intrinsic value: mode 1 measures height and any other mode measures
 * width, while sizeType 2 picks the max intrinsic and any other value the min.
 */
package unnamed;

public final class IntrinsicSizeMeasurePolicy implements ChunkSource {
    public final IntrinsicSource measurable;
    public final int sizeType;
    public final int mode;

    public IntrinsicSizeMeasurePolicy(IntrinsicSource measurable, int sizeType, int mode) {
        this.measurable = measurable;
        this.sizeType = sizeType;
        this.mode = mode;
    }

    @Override
    public final Object getParentData() {
        return this.measurable.getParentData();
    }

    @Override
    public final int minIntrinsicWidth(int value) {
        return this.measurable.minIntrinsicWidth(value);
    }

    @Override
    public final int minIntrinsicHeight(int value) {
        return this.measurable.minIntrinsicHeight(value);
    }

    @Override
    public final int maxIntrinsicWidth(int value) {
        return this.measurable.maxIntrinsicWidth(value);
    }

    @Override
    public final int maxIntrinsicHeight(int value) {
        return this.measurable.maxIntrinsicHeight(value);
    }

    @Override
    public final PlaceableItem sliceAt(long constraints) {
        int mode = this.mode;
        int sizeType = this.sizeType;
        IntrinsicSource measurable = this.measurable;

        int height;
        int width;
        // Height mode: the chosen intrinsic height, queried with the constraints' max height,
        // becomes the first argument, and the second is that max height when bounded, else 32767.
        // For example, a bounded max height of 300 with an intrinsic of 120 gives
        // FixedSizePlaceable(120, 300, 0), and unbounded gives (120, 32767, 0).
        if (mode == 1) {
            if (sizeType == 2) {
                height = measurable.maxIntrinsicHeight(ConstraintsUtil.maxHeight(constraints));
            } else {
                height = measurable.minIntrinsicHeight(ConstraintsUtil.maxHeight(constraints));
            }
            if (ConstraintsUtil.hasBoundedHeight(constraints)) {
                width = ConstraintsUtil.maxHeight(constraints);
            } else {
                width = 32767;
            }
            return new FixedSizePlaceable(height, width, 0);
        } else {
            // In width mode the choice is the same: sizeType 2 takes the max intrinsic width,
            // anything else the min.
            if (sizeType == 2) {
                width = measurable.maxIntrinsicWidth(ConstraintsUtil.maxWidth(constraints));
            } else {
                width = measurable.minIntrinsicWidth(ConstraintsUtil.maxWidth(constraints));
            }
            // Width mode mirrors this with the max width, but the intrinsic goes in the second
            // argument. For example, a bounded max width of 200 with an intrinsic of 80 gives
            // FixedSizePlaceable(200, 80, 0).
            if (ConstraintsUtil.hasBoundedWidth(constraints)) {
                height = ConstraintsUtil.maxWidth(constraints);
            } else {
                height = 32767;
            }
            return new FixedSizePlaceable(height, width, 0);
        }
    }
}
