/*
 * A coroutine scope that shares parentContext's context, so cancelling that scope, as
 * TaskDispatcher kind 1 does, also ends this one. observe runs a request as an exclusive session
 * through pendingRequest; because it returns Nothing, it can only end by throwing.
 */
package unnamed

import android.view.View

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewAttachCollector(
    hostView: HostView,
    val attachState: ViewAttachState,
    val parentContext: CoroutineScope
) : InputSessionHost, CoroutineScope {

    val anchorView: View = hostView

    val pendingRequest = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = parentContext.coroutineContext

    suspend fun observe(request: SessionRequest): Nothing {
        val reference = pendingRequest
        val wrapper = KindLambda(23, request, this)
        val freezer = SessionStarter(this, null)
        return CoroutineHelpers.runInScope(ExclusiveSessionBlock(reference, null, wrapper, freezer))
    }
}
