package com.draronex.pasbanguard

import android.app.Application
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.login
import unnamed.saveUrl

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

/**
 * Grants the app's permissions, stores [server]'s address and logs [user] in as LoginScreen does;
 * the route the login opens.
 */
fun logInGuard(app: Application, server: CompanyServer, user: String = "guard", password: String = "guard123"): String? {
    shadowOf(app).grantPermissions(*PermissionSets.api33)
    val component = SingletonComponent.of(app)
    runWithMainLooper { component.dataStoreProvider.get().saveUrl(server.baseUrl() + "/") }
    val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
    return runWithMainLooper {
        val route = CompletableDeferred<String?>()
        login.login(user, password, false, app) { route.complete(it) }
        route.await()
    }
}
