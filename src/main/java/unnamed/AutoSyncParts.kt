package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import com.draronex.pasbanguard.Service.Sync.AutoSyncService
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel

// The names AutoSyncService uses.

/** The app's injected-service base (BaseService); kind 0 is AutoSyncService. */
typealias InjectedService = BaseService

/** One background sync pass: the manual sync's steps, with the service as their context. */
suspend fun AutoSyncService.runSyncCoroutine(viewModel: Sync_ViewModel, service: AutoSyncService) {
    // This suspends until the whole sync pass returns, with the service passed as the steps'
    // context.
    viewModel.runSync(service)
}

/** The background sync's notification channel. */
object SyncChannels {
    @JvmStatic
    fun create(channelId: String): NotificationChannel =
        NotificationChannel(channelId, "Sync", NotificationManager.IMPORTANCE_LOW)

    /** A quiet channel: no badge for the ongoing sync. */
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }
}
