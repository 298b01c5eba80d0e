package com.draronex.pasbanguard

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Every test starts a new PasbanApplication in the same JVM, and each one's onCreate installs its
 * crash handler (CrashReportHandler) over the one before it, which a device does once a process. A crash would
 * then be reported again through every earlier test's stopped application, and each of those
 * reports could crash once more. Before each test this puts back the JVM's own handler.
 */
class CrashHandlerRestart : TestEnvironmentLifecyclePlugin {
    /**
     * Puts back exactly what was read, including null if the JVM had no default handler.
     */
    override fun onSetupApplicationState() = Thread.setDefaultUncaughtExceptionHandler(original)

    private companion object {
        // Read once, when this class loads, so it is the handler from before the first
        // onSetupApplicationState call, not one a test's application installed.
        val original: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    }
}
