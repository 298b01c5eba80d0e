package com.draronex.pasbanguard

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Between tests Robolectric empties the main looper and resets the choreographer. When Compose's UI
 * dispatcher had a run or a frame posted at that moment, it takes them as still pending, posts no
 * other, and no screen of a later test recomposes. Before each test this marks none pending, so
 * the dispatcher's next task posts them again (and runs what was left queued).
 */
class UiDispatcherRestart : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val type = AndroidUiDispatcher::class.java
        // The lazy delegate behind Main is read rather than Main itself, so that checking does not
        // create a dispatcher.
        val main = type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        // No dispatcher exists yet, so there are no flags to clear.
        if (!main.isInitialized()) return
        // The flags belong to the dispatcher, which is the context's ContinuationInterceptor and
        // not the context itself.
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]
        for (pending in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            type.getDeclaredField(pending).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }
}
