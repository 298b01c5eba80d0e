/*
 * Pairs a measure result with the placeable that produced it. It acts as an owner scope that is
 * valid only while the placeable's coordinates are attached. equals and hashCode both use both
 * fields.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.OwnerScope;

public final class PlaceableResult implements OwnerScope {
    public final LookaheadCapablePlaceable placeable;
    public final MeasureResult result;

    public PlaceableResult(MeasureResult result, LookaheadCapablePlaceable placeable) {
        this.result = result;
        this.placeable = placeable;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return this.placeable.getCoordinates().isAttached();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceableResult)) {
            return false;
        }
        PlaceableResult placeableResult = (PlaceableResult) obj;
        if (!Checks.areEqual(this.result, placeableResult.result)) {
            return false;
        }
        return Checks.areEqual(this.placeable, placeableResult.placeable);
    }

    public final int hashCode() {
        // Result hash times 31 plus placeable hash; for example, hashes 2 and 5 give 67.
        return (this.result.hashCode() * 31) + this.placeable.hashCode();
    }

    public final String toString() {
        return "PlaceableResult(result=" + this.result + ", placeable=" + this.placeable + ')';
    }
}
