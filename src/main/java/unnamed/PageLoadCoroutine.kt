package unnamed

import kotlin.jvm.internal.Ref.FloatRef as FloatBox

suspend fun CoroutineScope2.PageLoadCoroutine(scope: MutableLiveState, loader: Loader) {
    val state = FloatBox().apply { element = 1f }
    // The loop has no exit of its own and ends only when the coroutine is cancelled.
    while (true) {
        SuspendRunner.runStep(PageStep(scope, loader, state, this, 1))
        // Once the value dropped to zero, wait for the condition before the next step
        if (state.element == 0f) {
            FlowOps.firstMatching(
                SnapshotFlows.observe(ScopeReader(this, 0)),
                ValueCondition(2, null)
            )
        }
    }
}
