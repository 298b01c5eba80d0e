package unnamed

/**
 * Handles suspendable accumulation of float values.
 *
 * The amount added on each step is computed by a suspending function.
 */
class FloatAccumulator(val index: Int, val transform: suspend (Float) -> Float) {
    var total = 0f

    suspend fun accumulate(unit: Float) {
        // Each call adds the transformed value, not the raw unit.
        total += transform(unit)
    }
}
