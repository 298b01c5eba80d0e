package unnamed

internal class SlotCollector(private val owner: ObservedSet) {
    suspend fun collect(collector: ElementSink) {
        val keys = owner.entries.keys
        val meta = owner.entries.control
        // The control array carries one extra trailing word, so the last group index is size minus
        // two; fewer than two words means no groups and nothing to emit.
        val lastIndex = meta.size - 2
        if (lastIndex < 0) return

        var group = 0
        var bits = 0L
        var slotCount = 0
        var slot = 0

        while (true) {
            bits = meta[group]

            // Skip groups in which every slot is empty or deleted
            if ((bits.inv() shl 7) and bits and -9187201950435737472L != -9187201950435737472L) {
                // Evaluates to 1 only when group equals lastIndex, so the final group scans seven
                // slots instead of eight.
                val maskLast = (group - lastIndex).inv() ushr 31
                slotCount = 8 - maskLast
                for (i in 0..<slotCount) {
                    slot = i

                    // A control byte below 0x80 marks an occupied slot
                    if (bits and 0xFFL < 128L) {
                        val key = keys[(group shl 3) + slot]
                        collector.emit(key)
                    }
                    // Shifting right moves the next slot's control byte into the low eight bits.
                    bits = bits shr 8
                }
                if (slotCount != 8) break // Exit loop if we didn't process all 8 slots
            }
            if (group == lastIndex) break // Exit loop if this was the last group
            group++
        }
    }
}
