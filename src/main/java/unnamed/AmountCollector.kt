/*
 * Passes the stored amount and collector to ValueTarget.update, with the repository's target cast
 * to ValueTarget.
 */
package unnamed

class AmountCollector(private val repository: AmountState, private val amount: Float, private val collector: ValueCollector) {
    suspend fun invoke() {
        ValueTarget.update(repository.target as ValueTarget, amount, collector)
    }
}
