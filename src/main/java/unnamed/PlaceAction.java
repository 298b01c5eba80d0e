/*
 * A placement callback run with a placement scope, in one of two modes fixed by the constructor
 * used. Mode 0 places a single placeable through BoxMeasure.placeInBox, passing the size, offset,
 * box policy alignment and the scope's layout direction. Mode 1 places an array of placeables as a
 * column. Each child goes at its precomputed y position, with x taken from its own cross-axis
 * alignment when it has one and from the column's horizontal alignment otherwise. Both modes
 * return Unit.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceAction extends Lambda implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * In mode 0 this is passed to placeInBox; in mode 1 it is the column width that children are
     * aligned within.
     */
    public final int size;
    /**
     * Only used in mode 0; the column constructor sets it to 0.
     */
    public final int offset;
    public final MeasureScopeBase layoutDirection;
    /**
     * A BoxPolicy in mode 0, or in mode 1 an int array of y positions indexed like the placeables
     * array.
     */
    public final Object data;

    public PlaceAction(PlaceableItem first, ChunkSource second, MeasureScopeBase layoutDirection, int size, int offset, BoxPolicy data) {
        super(1);
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.layoutDirection = layoutDirection;
        this.size = size;
        this.offset = offset;
        this.data = data;
    }

    public PlaceAction(PlaceableItem[] first, ColumnPolicy second, int size, MeasureScopeBase layoutDirection, int[] data) {
        super(1);
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.size = size;
        this.offset = 0;
        this.layoutDirection = layoutDirection;
        this.data = data;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit coroutineState = Unit.INSTANCE;
        int modeType = this.mode;
        switch (modeType) {
            case 0:
                place((PlacementScope) receiver);
                break;
            default:
                place((PlacementScope) receiver);
                break;
        }

        return coroutineState;
    }

    public final void place(PlacementScope receiver) {
        int modeType = this.mode;
        LayoutDirectionSource scope = this.layoutDirection;
        Object localData = this.data;
        Object placeable = this.second;
        Object arr = this.first;

        switch (modeType) {
            case 0:
                PlaceableItem placeableObj = (PlaceableItem) arr;
                ChunkSource policy = (ChunkSource) placeable;
                BoxPolicy arrangementData = (BoxPolicy) localData;

                BoxMeasure.placeInBox(receiver, placeableObj, policy, scope.getLayoutDirection(), size, offset, arrangementData.alignment);
                break;
            default:
                PlaceableItem[] placeables = (PlaceableItem[]) arr;
                ColumnPolicy columnPolicy = (ColumnPolicy) placeable;
                int[] positions = (int[]) localData;

                int index = 0;
                // positions needs at least as many entries as there are placeables, and
                // checkNotNull rejects a null placeable.
                for (PlaceableItem placeableV : placeables) {
                    int nextIndex = index + 1;
                    Checks.checkNotNull(placeableV);
                    Object parentData = placeableV.parentData();
                    ColumnParentData columnParentData = parentData instanceof ColumnParentData ? (ColumnParentData) parentData : null;
                    LayoutDir layoutDir = scope.getLayoutDirection();
                    CrossAxisAlign crossAxis = columnParentData != null ? columnParentData.crossAxisAlignment : null;
                    // Child alignment wins over the policy's horizontal alignment
                    int x = crossAxis != null
                            ? crossAxis.align(size - placeableV.measuredWidth, layoutDir)
                            : columnPolicy.horizontalAlignment.align(0, size - placeableV.measuredWidth, layoutDir);

                    // The free width handed to the alignment is size minus the child's measured
                    // width, for example 300 − 100 = 200.
                    PlacementScope.placeAt(receiver, placeableV, x, positions[index]);
                    index = nextIndex;
                }
                break;
        }
    }
}
