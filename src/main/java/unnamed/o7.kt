package unnamed

import android.content.Context

/**
 * The app's uncaught-exception handler, installed first in PasbanApplication.onCreate. A crash is
 * handed on to the handler that was installed before it (the platform's, which ends the process).
 */
class o7(private val context: Context) : Thread.UncaughtExceptionHandler {
    private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        previousHandler?.uncaughtException(thread, throwable)
    }
}
