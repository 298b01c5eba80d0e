/*
 * MainHandler builds an asynchronous Handler for a looper. On API 28 and above it calls
 * Handler.createAsync through reflection. Below that it uses the three-argument constructor with
 * async set to true. The companion also tries once, at class load, to wrap a main-looper handler
 * in a coroutines HandlerContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as HandlerHolder
import kotlinx.coroutines.android.HandlerContext as HandlerWrapper

abstract class MainHandler {
    companion object {
        const val NO_FLAGS = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Built eagerly on the main looper; a failure leaves no handler
            val handler: HandlerHolder? = kotlin.runCatching {
                HandlerWrapper(createHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                // Reflection failures on this path are not caught and reach the caller.
                val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                return createAsyncMethod.invoke(null, looper) as Handler
            }
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Only a missing constructor falls back to a plain, synchronous Handler.
                return Handler(looper)
            }
        }

    }

}
