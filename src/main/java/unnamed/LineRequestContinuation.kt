package unnamed

class LineRequestContinuation(
    private val dependencies: CoroutineDispatchers,
) {
    /**
     * Hands the caller a flow of the stored value under the configured key.
     */
    suspend operator fun invoke(input: ValueCollector) {
        val key = dependencies.key
        // Values of the stored preferences, mapped to the entry under the key
        val values = KeyedValueFlow(dependencies.lineRequest.delegate.data, key, 11)
        input.LineRequestAction(values)
    }
}
