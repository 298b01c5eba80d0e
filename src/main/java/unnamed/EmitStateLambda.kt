package unnamed

class EmitStateLambda(
    val collector: SuspendFlowAction,
    val sink: MutableSinkFlow,
    val value: Any?
) {
    suspend fun invoke(state: LoadState) {
        // Ordinals other than 0 and 2 do nothing.
        when (state.ordinal) {
            0 -> collector.collectInto(sink)
            2 -> {
                val noValue = FlowMarkers.NO_VALUE
                // Compared by identity, so the marker resets the sink while a stored null is still
                // put.
                if (value === noValue) {
                    sink.reset()
                } else {
                    sink.put(value)
                }
            }
        }
    }
}
