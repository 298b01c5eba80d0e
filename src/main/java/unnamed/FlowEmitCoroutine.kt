/*
 * Passes one emitted value and its collector to the owner's transform.
 */
package unnamed

internal suspend fun FlowEmitCoroutine(owner: TransformingFlow, collector: CollectorScope, value: Any?) {
    owner.transform(collector, value)
}
