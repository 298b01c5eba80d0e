/*
 * With the empty dispatch context, the session's events are collected directly into a host action.
 * Any other context runs a session task inside that context.
 */
package unnamed

internal class SessionObserver(private val scope: DispatchContext, private val host: SessionHost) {
    suspend fun observe() {

        val context = scope
        when (context) {
            EmptyDispatchContext -> WrappedFlow(host.session.events, 5).collect(HostAction(host, 4))
            else -> CoroutineBuilders.runWithContext(context, SessionTask(host, null))
        }
    }
}
