/*
 * Collects observeFlow over a ValueReader into a Collector, both built from the same holder and
 * index 0.
 */
package unnamed

class CollectorCoroutine(
    private val value: StateHolder,
    private val mapper: StateTarget
) : suspend (CollectorScope) -> Unit {
    override suspend operator fun invoke(scope: CollectorScope) {
        observeFlow(ValueReader(value, 0)).collect(Collector(scope, value, mapper, 0))
    }
}
