/*
 * Checks BootReceiver under Robolectric: an unrelated broadcast starts no activity, and
 * BOOT_COMPLETED starts MainActivity.
 */
package com.draronex.pasbanguard.BroadcastReceiver

import android.app.Application
import android.content.Intent
import com.draronex.pasbanguard.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** BOOT_COMPLETED starts MainActivity in a new task; other broadcasts start nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootReceiverTest {
    @Test
    fun bootStartsMainActivityOnly() {
        val app = RuntimeEnvironment.getApplication()
        BootReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        // nextStartedActivity is null when nothing was started. The screen-on broadcast is checked
        // first, before the boot broadcast queues an activity.
        assertNull(shadowOf(app).nextStartedActivity)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // Masking with the flag checks only that bit, so any other flags the receiver adds don't
        // fail the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
