/*
 * Collects the given scope through an ActionCollector built from action.
 */
package unnamed

class ConsumeFlowCoroutine(
    private val action: ComposableFunction2,
) {
    suspend fun invoke(value: CollectScope) {
        value.collectWith(
            ActionCollector(2, action),
        )
    }
}
