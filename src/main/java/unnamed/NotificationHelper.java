/*
 * Static helpers that forward to NotificationManager to read whether notifications are enabled and
 * the current importance level.
 */
package unnamed;

import android.app.NotificationManager;

public abstract class NotificationHelper {

    public static boolean isEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static int getImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }
}
