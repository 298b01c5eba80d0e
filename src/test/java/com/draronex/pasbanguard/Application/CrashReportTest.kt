package com.draronex.pasbanguard.Application

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.draronex.pasbanguard.startCompanyServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import stubs.CompanyServer

/** An uncaught exception on the main thread is reported to the crash-report address, then handed on. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    private lateinit var server: CompanyServer

    @Before
    fun start() {
        server = startCompanyServer()
        // crashReportUrl reads this at crash time, so setting it here also covers the handler
        // installed at start.
        System.setProperty("crash.report.url", server.baseUrl() + "/crash/index.php")
    }

    @After
    fun stop() {
        // Cleared so later tests get the resource address.
        System.clearProperty("crash.report.url")
        server.stop()
    }

    @Test
    fun mainThreadCrashIsReportedOnceAndHandedToThePlatform() {
        val crash = IllegalStateException("No inspection point 42")
        Handler(Looper.getMainLooper()).post { throw crash }
        // Here the exception comes out of idleMainLooper instead of reaching the thread's handler,
        // so the handler is called by hand below.
        val thrown = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()
        assertSame(crash, thrown)
        // What the runtime does with an exception that leaves a thread: its handler, here the default one.
        val main = Looper.getMainLooper().thread
        main.uncaughtExceptionHandler!!.uncaughtException(main, crash)

        val reports = server.received("/crash/index.php")
        // Exactly one report: the handler sends once per crash.
        assertEquals(1, reports.size)
        assertTrue(reports[0].field("exception")!!.startsWith("java.lang.IllegalStateException: No inspection point 42"))
        assertEquals(Build.VERSION.RELEASE, reports[0].field("android_version"))
        // The app's versionName in this build.
        assertEquals("1.0", reports[0].field("app_version"))
        // The platform's handler (Robolectric's stand-in for it) got the crash: on a device it ends the process.
        assertTrue(ShadowLog.getLogsForTag("AndroidRuntime").any { it.throwable === crash })
    }

    companion object {
        // Robolectric then installs its stand-in for the platform's default handler before the
        // application starts, as the platform's runtime does. The handlers that earlier tests'
        // applications installed in this JVM are dropped first, as a new process has none.
        private const val PLATFORM_HANDLER = "robolectric.installDefaultUncaughtExceptionHandler"

        @BeforeClass @JvmStatic
        fun platformHandler() {
            // Cleared before the application starts, so its handler captures only the one
            // Robolectric installs.
            Thread.setDefaultUncaughtExceptionHandler(null)
            System.setProperty(PLATFORM_HANDLER, "true")
        }

        @AfterClass @JvmStatic
        fun noPlatformHandler() { System.clearProperty(PLATFORM_HANDLER) }
    }
}
