package unnamed

import com.draronex.pasbanguard.Application.PasbanApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine PasbanApplication.onCreate launches in the global scope at start, as the
 * compiled block `AppStartCoroutine(app, null)` that the launcher takes.
 */
class AppStartCoroutine(private val application: PasbanApplication, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts run() without dispatching; returns COROUTINE_SUSPENDED if it suspends, else its
     * result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    /** What runs at start; nothing in the source says what yet (CrashReportHandler sends crash reports itself). */
    suspend fun run() {
    }
}
