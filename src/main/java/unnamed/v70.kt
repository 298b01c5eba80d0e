/*
 * Bridges a ChannelFlow into a downstream collector; invoking it with a scope runs the flow's
 * producer there and forwards every element.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Emits everything that [channelFlow] produces in the given scope into [collector].
 */
@OptIn(InternalCoroutinesApi::class)
private class CollectMappedFlow<T>(
    private val collector: FlowCollector<T>,
    private val channelFlow: ChannelFlow<T>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // produceImpl starts the producer in scope; emitAll reads the channel until it closes and
        // cancels the channel if emission fails.
        collector.emitAll(channelFlow.produceImpl(scope))
    }
}
