package com.draronex.pasbanguard

import java.nio.file.Path
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import stubs.CompanyServer

/** The stand-in company server with the data file of stubs/. */
fun startCompanyServer(): CompanyServer = CompanyServer.start(0, Path.of("../../stubs/company.json"))

/**
 * Runs [block] on an IO thread while the test's main looper turns, so the app's steps on the main
 * dispatcher (navigation callbacks, viewModelScope) run as they do on a device.
 */
fun <T> runWithMainLooper(block: suspend () -> T): T {
    @Suppress("OPT_IN_USAGE")
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    while (!result.isCompleted) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(2)
    }
    return runBlocking { result.await() }
}
