package unnamed

import com.draronex.pasbanguard.DataBases.Data.InspectionLineItemEntity

/** The comparator a line's route sorts its items with (kind 5): by the items' order. */
class SortComparator(private val kind: Int) : Comparator<InspectionLineItemEntity> {
    /**
     * Items sort ascending by order. compareValues puts a null order before any value, and equal
     * orders compare as 0.
     */
    override fun compare(a: InspectionLineItemEntity, b: InspectionLineItemEntity): Int = compareValues(a.order, b.order)
}
