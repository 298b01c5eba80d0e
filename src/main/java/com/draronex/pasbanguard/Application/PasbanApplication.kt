/*
 * Sets up process-wide state at start: it takes the session and location repositories from the
 * singleton component, installs a crash handler, passes an AppStartCoroutine with GlobalScope to
 * xv0.b0, makes a bold font the default for inflated views and, from API 26, registers a
 * notification channel with a bundled sound. The repositories are lateinit, so onCreate must
 * assign them before onTerminate reads locationRepository.
 */
package com.draronex.pasbanguard.Application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.calligraphy3.R
import java.util.Locale
import java.util.UUID
import unnamed.LocationProvider as LocationRepository
import unnamed.PasbanRepository as SessionRepository
import unnamed.AppStartCoroutine
import unnamed.SingletonComponent
import android.media.AudioAttributes
import kotlinx.coroutines.GlobalScope
import unnamed.CrashReportHandler
import io.github.inflationx.viewpump.ViewPump
import android.app.Application
import unnamed.xv0
import unnamed.RawResourceIds as z04

class PasbanApplication(
) : Application() {

    lateinit var sessionRepository: SessionRepository
    lateinit var locationRepository: LocationRepository

    override fun onCreate() {
        super.onCreate()
        // The fields the singleton component injects (what the generated base class did).
        val component = SingletonComponent.of(this)
        sessionRepository = component.repositoryProvider.get()
        locationRepository = component.locationProviderProvider.get()

        // Replaces the default handler for every thread; it is set early so crashes in the later
        // onCreate steps already reach it.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashReportHandler(this)
        )

        xv0.b0(
            GlobalScope,
            null,
            0,
            AppStartCoroutine(this, null),
            3
        )

        // Default font for all inflated views
        val viewPumpBuilder = ViewPump.builder()
        // Calligraphy loads this font path from the app's assets; single views can override it
        // with the library's fontPath attribute.
        val interceptor = CalligraphyInterceptor(
            CalligraphyConfig.Builder()
                .setDefaultFontPath("iranyekanwebbold.ttf")
                .setFontAttrId(
                    R.attr.fontPath
                )
                .build()
        )
        val interceptors = ArrayList<CalligraphyInterceptor>()
        interceptors.add(interceptor)

        // Only layouts inflated through a ViewPump-wrapped context get the default font.
        ViewPump.init(
            viewPumpBuilder.apply { interceptors.forEach { addInterceptor(it) } }
                .setPrivateFactoryInjectionEnabled(true)
                .setCustomViewInflationEnabled(true).build()
        )

        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val soundUri =
                Uri.parse("android.resource://" + packageName + "/" + z04.notif_sound)
            // Notification channel that plays the bundled sound
            val audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            // Notifications must be posted with the id pasban_guard; Android keeps a channel's
            // sound and importance once it exists, so changing them needs a new id.
            val notificationChannel: NotificationChannel = NotificationChannel("pasban_guard", "pasban_guard", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setSound(soundUri, audioAttributes)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes, so on real devices location
        // updates are never stopped here.
        locationRepository.stopUpdates() // <-- توقف لوکیشن
    }

    companion object {
        /**
         * Fixed for the life of the process once the companion loads; it is the first 6 hex digits
         * of the UUID, e.g. 3f2a9c.
         */
        val AppRandomName = UUID.randomUUID().toString().substring(0,6)
        /**
         * Updates the JVM default and only ctx's resources, also setting layout direction, so "fa"
         * gives right-to-left layouts.
         */
        fun setAppLocale(ctx: Context, language: String) {
            val locale = Locale(language)
            Locale.setDefault(locale)

            val resources = ctx.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)

            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

    }
}
