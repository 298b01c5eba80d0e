/*
 * Corner size given as a fixed length: valueAt turns it into pixels through the supplied density,
 * whatever shape size is passed. Equality uses DpUtils.areEqual on the stored value, and the hash
 * code is the float's own hash.
 */
package unnamed;

public final class FixedCornerSize extends CornerSizeSpec {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize fixedCornerSize = (FixedCornerSize) obj;
        // Only another FixedCornerSize can be equal. Its size is compared with DpUtils.areEqual,
        // not with ==.
        return DpUtils.areEqual(this.size, fixedCornerSize.size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + "";
    }

    @Override // unnamed.CornerSizeSpec
    public final float valueAt(long j, DensityScale density) {
        // The shape size j is ignored. For example, a size of 4 on a density with scale 2 gives
        // whatever density.toPx returns for 4.
        return density.toPx(this.size);
    }
}
