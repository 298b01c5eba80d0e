package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The app's uncaught-exception handler, installed first in PasbanApplication.onCreate. A crash is
 * reported to the crash-report address (the exception, the Android version and the app version,
 * as PasbanRepository reports a failed inspection), then handed on to the handler that was
 * installed before it (the platform's, which ends the process).
 */
class CrashReportHandler(private val context: Context) : Thread.UncaughtExceptionHandler {
    /**
     * Captured when this handler is built, so it must be built before it is installed as the
     * default; built after, it would hand crashes on to itself.
     */
    private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // The crashed thread (often the main one) waits while the report goes out on an IO thread;
        // a report that cannot be sent does not keep the crash from being handed on.
        runCatching {
            // Inside runCatching, so a failed lookup only skips the report.
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            runBlocking(Dispatchers.IO) {
                SingletonComponent.of(context).apiServiceProvider.get().postCrashReport(
                    crashReportUrl(context),
                    throwable.stackTraceToString(),
                    Build.VERSION.RELEASE ?: "unknown",
                    versionName
                )
            }
        }
        // Null when no handler was installed before this one; the crash then ends here.
        previousHandler?.uncaughtException(thread, throwable)
    }
}
