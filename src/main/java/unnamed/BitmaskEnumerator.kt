/*
 * Emits each member of an IntBitSet downstream: the explicit indices list if present, then every
 * set bit of the low and high words, offset by bits.offset, in ascending bit order.
 */
package unnamed

class BitmaskEnumerator(val bits: IntBitSet) {
    suspend fun invoke(downstream: SequenceEmitter) {
        val indices = bits.indices
        if (indices != null) {
            for (index in indices) {
                downstream.emit(index)
            }
        }

        // Low word covers offset..offset+63, high word the next 64 values.
        if (bits.low != 0L) {
            for (i in 0 until 64) {
                if ((bits.low and (1L shl i)) != 0L) {
                    downstream.emit(bits.offset + i)
                }
            }
        }

        if (bits.high == 0L) {
            return
        }

        for (i in 0 until 64) {
            if ((bits.high and (1L shl i)) != 0L) {
                // For example, bit 3 of high with offset 10 emits 77.
                downstream.emit(i + 64 + bits.offset)
            }
        }
    }
}
