/*
 * Hands each repository message count to a SyncCollector.
 */
package unnamed

import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel

private suspend fun SyncLoop(viewModel: Sync_ViewModel) {
    viewModel.reposDb.countMessages().collect(SyncCollector(viewModel, 0))
}
