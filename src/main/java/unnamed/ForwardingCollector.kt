package unnamed

// Hands the incoming state and the filter to the inner block.
class ForwardingCollector(
    private val inner: suspend (StateCollector) -> Unit,
    private val filter: InspectionScreenLambda
) : suspend (FlowState) -> Unit {
    override suspend operator fun invoke(value: FlowState) {
        // Tag 3 is passed through unchanged with the state and filter.
        inner(StateCollector(3, value, filter))
    }
}
