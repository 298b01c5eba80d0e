/*
 * Runs a default-priority scroll on the host's list state through ScrollToItemLambda with workerId
 * and 0.
 */
package unnamed

suspend fun WorkerStartCoroutine(host: ScrollHost, workerId: Int) {
    val holder = host.scrollState
    LazyScrollState.saver
    val state = holder.listState
    state.scroll(ScrollPriority.Default, ScrollToItemLambda(state, workerId, 0, null))
}
