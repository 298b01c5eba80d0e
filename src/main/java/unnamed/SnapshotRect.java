package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * The rect lives in snapshot state, so every getter reads the current value and sees the latest
 * setRect.
 */
public final class SnapshotRect implements vt5 {
    public final String name;
    public final ParcelableSnapshotMutableState boundsState;

    public SnapshotRect(f62 initialRect, String name) {
        this.name = name;
        boundsState = eu2.I(initialRect, hy4.a);
    }

    /**
     * Returns field a, printed as left in toString.
     */
    @Override
    public final int d(wz0 density, fe2 layoutDirection) {
        return this.getRect().a;
    }

    @Override
    public final int b(wz0 density) {
        return this.getRect().b;
    }

    @Override
    public final int c(wz0 density, fe2 layoutDirection) {
        return this.getRect().c;
    }

    /**
     * Returns field d, printed as bottom in toString.
     */
    @Override
    public final int a(wz0 density) {
        return this.getRect().d;
    }

    public final f62 getRect() {
        return (f62) this.boundsState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SnapshotRect)) {
            return false;
        }
        // Equality compares only the rects, not the names.
        return xx2.m(getRect(), ((SnapshotRect) other).getRect());
    }

    @Override
    public final int hashCode() {
        // The hash uses only the name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return r00.o(new StringBuilder().append(this.name).append("(left=").append(this.getRect().a).append(", top=").append(this.getRect().b)
                .append(", right=").append(this.getRect().c).append(", bottom="), this.getRect().d, ')');
    }

    /**
     * Replaces the whole rect. Single edges cannot be set.
     */
    public final void setRect(f62 rect) {
        this.boundsState.setValue(rect);
    }
}
