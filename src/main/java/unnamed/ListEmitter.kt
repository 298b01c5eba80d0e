package unnamed

internal class ListEmitter(
    private val source: List<*>,
    private val target: List<*>,
) {
    suspend fun emit(initial: Any?): Any? {
        for (next in source) {
            // Each element is checked before the step runs; an empty source returns the initial
            // value unchanged.
            ValueChecks.verify(next)
            // The step for an element has no receiver and always fails with a null dereference
            throw NullPointerException()
        }
        return initial
    }
}
