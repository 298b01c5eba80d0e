package unnamed

/**
 * NullMarker.value in state means nothing has been accumulated yet.
 */
class TransformFlowCollector constructor(
    val state: ResultHolder,
    val transform: suspend (Any?, Any?) -> Any?,
    val dc: ValueCollector
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        val accumulator = state.element
        // The first value is taken as is; every later one is folded into the accumulator.
        state.element = if (accumulator === FlowMarkers.NULL) value else transform(accumulator, value)
        // Every value, the first included, is sent downstream as the current accumulator.
        dc.emit(state.element)
    }
}
