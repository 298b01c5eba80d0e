/*
 * Checks that scanning a point's QR code or NFC tag from Home opens that point's inspection, and
 * that unknown codes and tags show the app's message. Setup grants permissions, turns NFC on in
 * the shadow adapter and package manager, and saves the server's address. It then logs in through
 * Login_ViewModel directly and starts MainActivity on HomeScreen. QR tests render a QR picture
 * into a temporary PNG and hand it to QrCameraStandIn before the QR page opens; NFC tests wait for
 * reader mode and dispatch a mock tag. openedPoint reads the inspection model of the current
 * back-stack entry and picks the point whose QR or NFC serial equals the route's tag argument.
 */
package com.draronex.pasbanguard.viewmodel.Scanner

import android.app.Application
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.PermissionSets
import unnamed.QrCameraStandIn
import unnamed.SingletonComponent
import unnamed.login
import unnamed.saveUrl

/** A point's QR code or NFC tag, read on HomeScreen's way, opens that point's inspection. */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var activity: MainActivity

    @Before
    fun home() {
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        // Grants every permission in PermissionSets.api33 up front, so no runtime request
        // interrupts the flows.
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val component = SingletonComponent.of(app)
        // The address is stored, with a trailing slash, before the login below runs.
        runWithMainLooper { component.dataStoreProvider.get().saveUrl(server.baseUrl() + "/") }
        val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
        assertEquals("HomeScreen", runWithMainLooper {
            // The login callback delivers the route to open; the deferred turns it into a value
            // that can be awaited and compared.
            val route = CompletableDeferred<String?>()
            login.login("guard", "guard123", false, app) { route.complete(it) }
            route.await()
        })
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { route() == "HomeScreen" }
    }

    @After
    fun stop() {
        // The image file is a shared static, so it is cleared to stop one test's picture reaching
        // the next.
        QrCameraStandIn.imageFile = null
        server.stop()
    }

    private fun route() = activity.navController.currentDestination?.route

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** A picture of the QR code of [text], as the camera stand-in reads it. */
    private fun qrPicture(text: String): File {
        // The QR matrix has 240 by 240 cells, indexed by x then y. Each true cell becomes a black
        // pixel and every other cell a white one.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it) }
    }

    /** The inspection route's model, once its screen has loaded the stored points. */
    private fun openedPoint(): String? {
        waitFor { route() == "Inspection/{tag}/{type}" }
        val entry = activity.navController.currentBackStackEntry!!
        val model = ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory)[InspectionViewModel::class.java]
        waitFor { model.inspectionItems.isNotEmpty() }
        // A further 300 ms lets any navigation that follows the load take place, so the route
        // check below catches a screen that opened and then left.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals("Inspection/{tag}/{type}", route())
        // single() requires exactly one stored point carrying the tag as either its QR serial or
        // its NFC serial.
        return model.inspectionItems.single { it.QrCodeSerial == entry.arguments?.getString("tag") || it.NfcSerial == entry.arguments?.getString("tag") }.Title
    }

    @Test
    fun aPointsQrCodeOpensItsInspection() {
        QrCameraStandIn.imageFile = qrPicture("PG-QR-0002")
        // The volume-up key opens the QR page.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals("Warehouse", openedPoint())
        // A point opened by a QR scan is expected to carry type 2 in its route arguments.
        assertEquals(2, activity.navController.currentBackStackEntry!!.arguments!!.getInt("type"))
    }

    @Test
    fun theSettingsQrCodeIsStoredAsTheServerAddress() {
        QrCameraStandIn.imageFile = qrPicture("http://company.example")
        // With the true flag the QR page is expected to save the decoded text as the server
        // address, not look it up as a point.
        activity.navController.navigate("QrCodePage/true")
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.saved_setting) }
        assertEquals("HomeScreen", route())
        assertEquals("http://company.example", runWithMainLooper { SingletonComponent.of(app).dataStoreProvider.get().getAppBaseUrl.first() })
    }

    @Test
    fun anUnknownQrCodeGetsTheAppsMessage() {
        QrCameraStandIn.imageFile = qrPicture("PG-QR-9999")
        activity.navController.navigate("QrCodePage/false")
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_qrcode_not_exist) }
        // With no picture left to read, the page is expected to stay on its own route, which the
        // next wait checks.
        QrCameraStandIn.imageFile = null
        waitFor { route() == "QrCodePage/{flag}" }
        assertEquals(app.getString(R.string.error_qrcode_not_exist), ShadowToast.getTextOfLatestToast())
        assertEquals("QrCodePage/{flag}", route())
    }

    private fun tag(serial: String): Tag =
        Tag.createMockTag(serial.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), IntArray(0), arrayOf<Bundle>(), 0L)

    @Test
    fun aStationsNfcTagOpensItsInspection() {
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app))
        // The tag is dispatched only after the activity has turned reader mode on.
        waitFor { nfc.isInReaderMode }
        nfc.dispatchTagDiscovered(tag("04A1B2C3D4E501"))
        assertEquals("Main gate", openedPoint())
    }

    @Test
    fun anUnknownNfcTagGetsTheAppsMessage() {
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app))
        waitFor { nfc.isInReaderMode }
        nfc.dispatchTagDiscovered(tag("0102030405"))
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.main_nfcTagnotShow) }
        waitFor { route() == "HomeScreen" }
        assertEquals(app.getString(R.string.main_nfcTagnotShow), ShadowToast.getTextOfLatestToast())
        assertEquals("HomeScreen", route())
    }
}
