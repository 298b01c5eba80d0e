/*
 * Exercises Login_ViewModel and the repository against a CompanyServer. It covers a wrong password
 * and then the right one, the rows the first home load writes to the app database, a token refresh
 * followed by a refused refresh, and logout through Main_ViewModel. Each test builds its own
 * server, component and login model in start. Results that arrive by callback are turned into
 * values with CompletableDeferred inside runWithMainLooper.
 */
package com.draronex.pasbanguard.viewmodel.Authentication

import android.app.Application
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.DisableNotificationsContinuation
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.execute
import unnamed.login
import unnamed.saveUrl

/** The login and what it loads, against the stand-in company server. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent
    private lateinit var login: Login_ViewModel

    @Before
    fun start() {
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        component = SingletonComponent.of(app)
        runWithMainLooper { component.dataStoreProvider.get().saveUrl(server.baseUrl() + "/") }
        login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
    }

    @After
    fun stop() = server.stop()

    /**
     * The route is null when the login is refused and "HomeScreen" when it succeeds. The same
     * model is reused across calls within a test.
     */
    private fun logIn(password: String): String? = runWithMainLooper {
        val route = CompletableDeferred<String?>()
        login.login("guard", password, false, app) { route.complete(it) }
        route.await()
    }

    @Test
    fun wrongPasswordStaysAndRightOneReachesHome() {
        assertNull(logIn("wrong"))
        assertEquals("HomeScreen", logIn("guard123"))
        val store = component.dataStoreProvider.get()
        assertEquals("guard", runWithMainLooper { store.storedUserId.first() })
        // Only one home request is recorded, and it comes from the successful login.
        assertEquals(1, server.received("/api/home/get", "guard").size)
    }

    @Test
    fun firstLoadStoresTheServersData() {
        assertEquals("HomeScreen", logIn("guard123"))
        val db = component.databaseProvider.get().openHelper.readableDatabase
        // Counts a table's rows with COUNT(*); use closes the cursor afterwards.
        fun rows(table: String) = db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        val expected = mapOf("tbl_station" to 1, "tbl_routine" to 1, "tbl_EmergencyPhoneNumbers" to 1,
            "tbl_InspectionLine" to 2, "tbl_InspectionRange" to 1)
        // The saves are launched beside the navigation, so they are waited for.
        val deadline = System.currentTimeMillis() + 60_000
        // Polls every 50 ms, for up to 60 s, until each table has its expected count. If the
        // deadline passes, the assertEquals below shows which tables differ.
        while (expected.any { rows(it.key) != it.value } && System.currentTimeMillis() < deadline) runWithMainLooper { kotlinx.coroutines.delay(50) }
        assertEquals(expected, expected.mapValues { rows(it.key) })
        // The line-item table only has to be non-empty.
        assertNotEquals(0, rows("tbl_InspectionLineItem"))
    }

    @Test
    fun expiredTokenIsRefreshedAndARefusedRefreshLogsOut() {
        logIn("guard123")
        val store = component.dataStoreProvider.get()
        val before = runWithMainLooper { store.tokenFlow.first() }
        server.expireAccessTokens("guard")
        // refresh() returns whatever execute hands its callback: true after a successful refresh
        // and false after a refused one.
        assertEquals(true, refresh())
        assertNotEquals(before, runWithMainLooper { store.tokenFlow.first() })

        // Once the server refuses refreshes, a failed refresh clears the stored user id, which
        // logs the user out.
        server.refuseRefresh("guard", true)
        assertEquals(false, refresh())
        assertEquals("", runWithMainLooper { store.storedUserId.first() })
    }

    private fun refresh(): Any? = runWithMainLooper {
        val result = CompletableDeferred<Any?>()
        component.repositoryProvider.get().execute({ result.complete(it) }, login)
        result.await()
    }

    @Test
    fun logoutClearsTheStoredLogin() {
        logIn("guard123")
        val main = AppViewModelFactory(component, app).create(Main_ViewModel::class.java)
        // Logout here is invoking DisableNotificationsContinuation. Afterwards the stored user id
        // is empty and the token is null.
        runWithMainLooper { DisableNotificationsContinuation(main)() }
        val store = component.dataStoreProvider.get()
        assertEquals("", runWithMainLooper { store.storedUserId.first() })
        assertNull(runWithMainLooper { store.tokenFlow.first() })
    }
}
