/*
 * Turns the observed state into a snapshot flow through StateReader and hands each change to
 * StateChangeCollector, releasing the resource when collection ends, fails or is cancelled.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

suspend fun flowCollection(
    resource: ManagedResource,
    flow: ObservedState,
    store: StateStore,
    consumer: ValueConsumer,
    callback: ChangeCallback
) {
    try {
        val changes = snapshotFlow(StateReader(flow, 2))
        val collector = StateChangeCollector(resource, store, consumer, callback, 1)
        changes.collect(collector)
    } finally {
        releaseResource(resource)
    }
}
