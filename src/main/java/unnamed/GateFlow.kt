package unnamed

import androidx.compose.runtime.MonotonicFrameClock as FrameClock

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GateFlow(val upstream: FrameClock) : FrameClock {
    val gate = FrameGate()

    override suspend fun withFrame(onFrame: ClickHandler): Any? {
        // The gate is checked under its lock. An open gate goes straight to upstream with no
        // suspension.
        val open = synchronized(gate.lock) { gate.isOpen }
        // 게이트가 열릴 때까지 대기한 뒤 upstream에 위임한다
        if (!open) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(gate.lock) {
                    // The continuation is registered under the lock unless the gate has opened.
                    // Cancellation removes it, so a cancelled waiter is not left in awaiters.
                    if (gate.isOpen) continuation.resume(Unit) else gate.awaiters.add(continuation)
                }
                continuation.invokeOnCancellation {
                    synchronized(gate.lock) {
                        gate.awaiters.remove(continuation)
                    }
                }
            }
        }
        return upstream.withFrame(onFrame)
    }

    override fun get(key: ContextKey): ContextElement = ContextElementDefaults.get(this, key)
    override fun minusKey(key: ContextKey): ExecutionContext = ContextElementDefaults.minusKey(this, key)
    /**
     * fold passes the accumulated value and this element to compute in that order.
     */
    override fun fold(other: Any?, compute: ComposeFunction): Any? = compute.invoke(other, this)
    override fun plus(context: ExecutionContext): ExecutionContext = ComposeRow.plus(this, context)
}
