/*
 * Loads the whole list first, then starts the host's starter, then emits each item to the
 * collector in list order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListProcessor(private val host: ListHost) {
    suspend fun invoke(owner: FlowCollector<ListItem>) {
        val list = (host.loader as ItemLoader).load()
        (host.starter as StartableComponent).start()
        for (item in list) {
            owner.emit(item)
        }
    }
}
