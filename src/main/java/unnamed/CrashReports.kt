package unnamed

import android.content.Context
import com.draronex.pasbanguard.R

/**
 * Where crash reports go: the JVM property crash.report.url when set (the tests and the start
 * command set it to the stand-in server), else the string resource crash_report_url.
 */
fun crashReportUrl(context: Context): String =
    System.getProperty("crash.report.url") ?: context.getString(R.string.crash_report_url)
