/*
 * Suspends until the given service's foreground sync run returns.
 */
package unnamed

import com.draronex.pasbanguard.Service.Sync.AutoSyncService

suspend fun autoSyncCoroutine(service: AutoSyncService) {
    service.runSyncForeground()
    }
