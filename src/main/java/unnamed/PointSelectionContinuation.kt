/*
 * A two-argument suspend lambda, written out as a resumable state machine, takes the entry just
 * below the top of the page list in pagesState and moves repository toward it, passing the current
 * value of zoomSource as the first argument. The label field records progress. invoke builds a
 * fresh copy through create and runs invokeSuspend from label 0. If moveTo suspends, the later
 * resume enters at label 1, which only rethrows any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableFloatState as FloatSource
import androidx.compose.runtime.MutableFloatState as FloatStateImpl
import androidx.navigation.NavBackStackEntry as PageEntry

class PointSelectionContinuation(
    val repository: SeekableTransitionState<PageEntry>,
    val pagesState: ObservableState,
    val zoomSource: FloatSource,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), TwoArgFunction {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PointSelectionContinuation(repository, pagesState, zoomSource, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as PointSelectionContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result: Any? = resumed.value
        val suspended = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val pages = pagesState
                // The entry before the last one in the list
                val page = (pages.value as List<*>)[(pages.value as List<*>).size - 2] as PageEntry
                val floatState = zoomSource as FloatStateImpl
                val zoom = floatState.floatValue
                // Set before the call so that a resume after suspension lands in branch 1 rather
                // than repeating the lookup.
                label = 1
                val targetIndex = repository.moveTo(zoom, page, this)
                if (targetIndex == suspended) suspended else Unit
            }
            1 -> {
                Results.throwOnFailure(result)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
