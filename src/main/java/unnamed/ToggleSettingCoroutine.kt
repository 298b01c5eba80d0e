package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.draronex.pasbanguard.DataBases.Data.tbl_routine
import com.draronex.pasbanguard.NotificationManager.MyNotificationPublisher
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.WorkerManager.NotifyWorker
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Home's routine-notification switch (UiCallbackLambda kind 4). The choice is stored in "is_notif";
 * then, for each stored routine record not yet inspected, turning it on posts the reminder of one
 * already due through NotifyWorker and sets an alarm for MyNotificationPublisher at the expected
 * time of a later one. Turning it off cancels both.
 */
class ToggleSettingCoroutine(
    private val viewModel: Main_ViewModel,
    private val checked: Boolean,
    private val context: Context,
) : CoroutineBody<CoroutineScope>() {
    /** As a coroutine body that compiled code launches: the (unused) completion last. */
    constructor(viewModel: Main_ViewModel, checked: Boolean, context: Context, completion: Continuation?) :
        this(viewModel, checked, context)

    override suspend fun run(receiver: CoroutineScope) {
        // The choice is stored first, so it is kept even if the scheduling below throws.
        viewModel.dataStoreManager3.addNotificationInfo(checked, context)
        // WorkManager's startup provider comes from its library manifest, which is not merged here.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val workManager = WorkManager.getInstance(context)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The routines are kept as one row (Login_ViewModel.saveRoutine); none before the first load.
        val row = viewModel.repositories.observeRoutines().first() as tbl_routine?
        val records = if (row == null) emptyList() else viewModel.deserializeRoutineRecords(row.routine)
        if (!checked) {
            // Cancels only work carrying TAG, which is the tag this class puts on its reminders.
            workManager.cancelAllWorkByTag(TAG)
            for (record in records) {
                // FLAG_NO_CREATE returns null where no alarm was set, so nothing is created just
                // to be cancelled. Request code and component match the alarms set below; extras
                // are not compared.
                PendingIntent.getBroadcast(context, record.Id, Intent(context, MyNotificationPublisher::class.java),
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)?.let { alarmManager.cancel(it) }
            }
            // Turning off returns here, leaving the publisher's enabled state as it is.
            return
        }
        // Logout disables the publisher; it is enabled again for the alarms set here.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, MyNotificationPublisher::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        // With no routine row stored, records is empty and nothing is scheduled.
        for (record in records) {
            // Not inspected: no date, or the server's empty date (as InspectionListContent reads it).
            if (record.InspectionDate != null && record.InspectionDate != "0001-01-01T00:00:00") continue
            // The delay is added to currentTimeMillis below, so it is in milliseconds; zero or
            // less means already due.
            val delay = viewModel.getTimeDifference(record.ExpectedDate)
            if (delay <= 0) {
                workManager.enqueue(
                    OneTimeWorkRequest.Builder(NotifyWorker::class.java)
                        .setInputData(workDataOf("notificationTitle" to record.InspectionPointTitle))
                        .addTag(TAG)
                        .build()
                )
            } else {
                // The notification is built now and carried in the intent; the publisher posts it
                // on the "pasban_guard" channel when the alarm fires.
                val notification = NotificationCompat.Builder(context, "pasban_guard")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(record.InspectionPointTitle)
                    .setAutoCancel(true)
                    .build()
                val intent = Intent(context, MyNotificationPublisher::class.java)
                    .putExtra("notification", notification)
                    .putExtra("notification-id", record.Id.toLong())
                // The request code record.Id gives one alarm per record. FLAG_UPDATE_CURRENT
                // replaces the extras of an earlier alarm for the same record, and set replaces
                // its time.
                val pending = PendingIntent.getBroadcast(context, record.Id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                // RTC_WAKEUP wakes the device. On current Android, set is inexact, so the reminder
                // may come late.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending)
            }
        }
    }

    companion object {
        /** The tag of the reminders NotifyWorker posts. */
        const val TAG = "routine_notification"
    }
}
