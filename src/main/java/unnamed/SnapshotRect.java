/*
 * Exposes a replaceable set of inset values through the window-insets interface. The values are
 * kept in snapshot state, so readers of the four edges see rects stored with setRect. The edge
 * getters ignore density and layout direction and return the stored values directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SnapshotRect implements WindowInsets {
    public final String name;
    public final ParcelableSnapshotMutableState boundsState;

    public SnapshotRect(InsetsValues initialRect, String name) {
        this.name = name;
        // Structural equality means that setting a rect equal to the current one is not recorded
        // as a change.
        boundsState = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(initialRect, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return this.getRect().getLeft();
    }

    @Override
    public final int getTop(Density density) {
        return this.getRect().getTop();
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return this.getRect().getRight();
    }

    @Override
    public final int getBottom(Density density) {
        return this.getRect().getBottom();
    }

    public final InsetsValues getRect() {
        return (InsetsValues) this.boundsState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SnapshotRect)) {
            return false;
        }
        // Equality compares the current rect values and ignores the name.
        return Intrinsics.areEqual(getRect(), ((SnapshotRect) other).getRect());
    }

    @Override
    public final int hashCode() {
        // The hash comes from the name alone, so it stays the same while the rect changes.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as bar(left=0, top=24, right=0, bottom=48), reading the state once
        // per edge.
        return new StringBuilder().append(this.name).append("(left=").append(this.getRect().getLeft()).append(", top=").append(this.getRect().getTop())
                .append(", right=").append(this.getRect().getRight()).append(", bottom=").append(this.getRect().getBottom()).append(')').toString();
    }

    public final void setRect(InsetsValues rect) {
        this.boundsState.setValue(rect);
    }
}
