/*
 * Runs NotifyWorker on a single-thread executor with a title in its input data. It then reads the
 * posted notification back through Robolectric's NotificationManager shadow and checks that the
 * title became the notification text on the expected channel.
 */
package com.draronex.pasbanguard.WorkerManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotifyWorkerTest {
    @Test
    public void postsTheTitleItWasGiven() {
        Context context = ApplicationProvider.getApplicationContext();
        // The input key "notificationTitle" is the one the worker is expected to read its title
        // from.
        NotifyWorker worker = TestWorkerBuilder.from(context, NotifyWorker.class, Executors.newSingleThreadExecutor())
                .setInputData(new Data.Builder().putString("notificationTitle", "Gate 3 check due").build())
                .build();

        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        // The shadow keeps posted notifications by id, and 11137 is the id looked up. If nothing
        // was posted under that id, the next line fails with a NullPointerException rather than an
        // assertion message.
        Notification shown = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(11137);
        assertEquals("Gate 3 check due", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("my_notification_channel", shown.getChannelId());
    }
}
