package com.draronex.pasbanguard.viewmodel.Sync

import android.content.Context
import android.content.Intent
import com.draronex.pasbanguard.Service.Sync.AutoSyncService
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.draronex.pasbanguard.data.DataOrException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import unnamed.AppContainer
import unnamed.ImageUtils
import unnamed.InspectionSyncCoroutine
import kotlinx.coroutines.coroutineScope
import unnamed.SyncEventsContinuation
import unnamed.SyncTrackingCoroutine
import unnamed.syncStopsLoop
import unnamed.LocalDataRepository
import unnamed.PasbanRepository

/**
 * All four loaders start in parallel from init. None of them waits for another, so no ordering
 * between them can be assumed.
 */
class Sync_ViewModel(
    val reposDb: LocalDataRepository,
    val repos: PasbanRepository,
    val gson: Gson,
    val dataStoreManager: AppContainer
) : ViewModel() {

    /**
     * Every result state starts as no data, not loading, with an exception that has an empty
     * message. Treat that as the idle state, not as a real failure.
     */
    val stateReposLive: MutableState<DataOrException<Any?, Boolean, Exception>> =
        mutableStateOf(DataOrException(null, false, java.lang.Exception("")),)

    private val reposResult: MutableState<DataOrException<Any?, Boolean, Exception>> =
        mutableStateOf(DataOrException(null, false, java.lang.Exception("")),)

    private val commitsResult: MutableState<DataOrException<Any?, Boolean, Exception>> =
        mutableStateOf(DataOrException(null, false, java.lang.Exception("")),)

    val reposLoadingProgress: MutableFloatState = mutableFloatStateOf(0f)

    val commitsLoadingProgress: MutableFloatState = mutableFloatStateOf(0f)

    val branchesLoadingProgress: MutableFloatState = mutableFloatStateOf(0f)

    val tagsLoadingProgress: MutableFloatState = mutableFloatStateOf(0f)

    private val _searchQuery = MutableStateFlow("")
    private val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _pageIndex = MutableStateFlow(0)
    private val pageIndex: StateFlow<Int> = _pageIndex.asStateFlow()

    private val _pageSize = MutableStateFlow(0)
    private val pageSize: StateFlow<Int> = _pageSize.asStateFlow()

    private val _totalCount = MutableStateFlow(0)
    @JvmField val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    /** Status line of the sync screen: the rows sent so far, or that all is synced. */
    private val _statusText = MutableStateFlow("")
    @JvmField val statusText: StateFlow<String> = _statusText.asStateFlow()

    /** Offline rows that left the queue since the largest queue was counted. */
    private val _doneCount = MutableStateFlow(0)
    @JvmField val doneCount: StateFlow<Int> = _doneCount.asStateFlow()

    /** Offline rows still queued: messages, inspections, stopped lines and trackings together. */
    private val _remainingCount = MutableStateFlow(0)
    @JvmField val remainingCount: StateFlow<Int> = _remainingCount.asStateFlow()

    // The last count of each queued table: 0 messages, 1 inspections, 2 stopped lines, 3 trackings.
    private val queuedCounts = IntArray(4)

    private val detailData: MutableState<DataOrException<Any?, Boolean, Exception>> =
        mutableStateOf(DataOrException(null, false, java.lang.Exception("")),)

    private val indexedResult: MutableState<DataOrException<Any?, Boolean, Exception>> =
        mutableStateOf(DataOrException(null, false, java.lang.Exception("")),)

    init {
        viewModelScope.launch {
            loadRepos()
        }
        viewModelScope.launch {
            loadCommits()
        }
        viewModelScope.launch {
            loadBranches()
        }
        viewModelScope.launch {
            loadTags()
        }
    }

    /**
     * Records one table's queued count. The total is the largest queue counted, done is what left
     * it since, and remaining is the sum of the last counts.
     */
    internal fun recordCount(table: Int, count: Any?) {
        // The repository's counts come back untyped (a boxed number).
        queuedCounts[table] = (count as? Number)?.toInt() ?: 0
        val remaining = queuedCounts.sum()
        _remainingCount.value = remaining
        if (remaining > _totalCount.value) {
            _totalCount.value = remaining
        }
        _doneCount.value = _totalCount.value - remaining
        _statusText.value = if (remaining == 0) "Sync complete" else "${_doneCount.value} / ${_totalCount.value}"
    }

    private suspend fun loadRepos() {
        withContext(Dispatchers.IO) { syncRepos {} }
    }

    private suspend fun loadCommits() {
        withContext(Dispatchers.IO) { syncCommits {} }
    }

    private suspend fun loadBranches() {
        withContext(Dispatchers.IO) { syncBranches {} }
    }

    private suspend fun loadTags() {
        withContext(Dispatchers.IO) { syncTags {} }
    }

    internal suspend fun fetchWithContext(
        context: Context,
        s: String?
    ) {
        // The fetch is forced onto the main thread whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            fetchSyncData(context, s)
        }
    }



    private suspend fun fetchSyncData(context: Context, s: String?) {
        if (!s.isNullOrEmpty()) ImageUtils.showError(context, s)

    }


    /**
     * The callback runs on the main thread, and only when the local count is zero. A non-zero
     * count skips it silently.
     */
    suspend fun syncRepos(
        repoName: () -> Unit
    ) {
        val getLocalRepos = reposDb.countMessagesForUser()
        recordCount(0, getLocalRepos)
        if (getLocalRepos == 0) {

            withContext(Dispatchers.Main) {
                repoName()
            }
        }
    }

    /**
     * Same rule as syncRepos. The callback runs on the main thread only when the inspections count
     * is zero.
     */
    suspend fun syncCommits(
        repoName: () -> Unit
    ) {
        val getLocalRepos = reposDb.countInspectionsForUser()
        recordCount(1, getLocalRepos)
        if (getLocalRepos == 0) {

            withContext(Dispatchers.Main) {
                repoName()
            }
        }
    }

    /**
     * Same rule as syncRepos. The callback runs on the main thread only when the
     * stop-started-lines count is zero.
     */
    suspend fun syncBranches(
        repoName: () -> Unit
    ) {
        val getLocalRepos = reposDb.countStopStartedLines()
        recordCount(2, getLocalRepos)
        if (getLocalRepos == 0) {

            withContext(Dispatchers.Main) {
                repoName()
            }
        }
    }

    /**
     * Same rule as syncRepos. The callback runs on the main thread only when the tracking count is
     * zero.
     */
    suspend fun syncTags(
        repoName: () -> Unit
    ) {
        val getLocalRepos = reposDb.countTrackingForUser()
        recordCount(3, getLocalRepos)
        if (getLocalRepos == 0) {

            withContext(Dispatchers.Main) {
                repoName()
            }
        }
    }


    /**
     * Collection runs on Dispatchers.Default, so the Result callback is not on the main thread
     * unless the collector switches to it.
     */
    fun handleResult(
        Result: (Any?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            collectResult(
                Result
            )
        }
    }

    /**
     * Collection runs on Dispatchers.Default, so the Result callback is not on the main thread
     * unless the collector switches to it.
     */
    fun handleResultWithContext(context: Context, Result: (Any?) -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            collectResultWithContext(context, Result)
        }
    }


    /**
     * Collection runs on Dispatchers.Default, so the Result callback is not on the main thread
     * unless the collector switches to it.
     */
    fun handleSavedResult(Result: (Any?) -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            collectSavedResult(Result)
        }
    }

    /**
     * Collection runs on Dispatchers.Default, so the Result callback is not on the main thread
     * unless the collector switches to it.
     */
    fun handleLoadedResult(Result: (Any?) -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            collectLoadedResult(Result)
        }
    }

    private suspend fun collectResult(result: (Any?) -> Unit) {
        // SyncEventsContinuation's count check: result runs once no event is queued.
        syncRepos { result(null) }
    }

    private suspend fun collectResultWithContext(context: Context, result: (Any?) -> Unit) {

        val code = runSync(context)
        withContext(Dispatchers.Main) { result(code) }
    }

    /**
     * One sync of the offline queues by the first commit's steps, each table in turn; the result
     * code ScreenLambda shows: 0 synced, 1 an upload failed, 2 no internet, 3 nothing queued. The
     * steps report no code here: a row a step left queued is a failed upload, and the sync stops.
     */
    internal suspend fun runSync(context: Context): Int = withContext(Dispatchers.IO) {
        if (!repos.hasConnection()) return@withContext 2
        countQueues()
        if (_remainingCount.value == 0) return@withContext 3
        val model = this@Sync_ViewModel
        // Each step with the queuedCounts index of its table.
        val steps = listOf<Pair<Int, suspend () -> Unit>>(
            3 to { coroutineScope { with(SyncTrackingCoroutine(model) {}) { invoke() } } },
            0 to { coroutineScope { SyncEventsContinuation(model) { _: Any? -> }.invoke(this) } },
            1 to { fetchAll(context) {} },
            2 to { syncStopsLoop(model) {} },
        )
        for ((table, step) in steps) {
            step()
            countQueues()
            if (queuedCounts[table] != 0) return@withContext 1
        }
        0
    }

    /** The auto-sync switch turned on: AutoSyncService runs a sync pass in the background. */
    fun startSync(context: Context, refresh: (Any?) -> Any?) {
        context.startService(Intent(context, AutoSyncService::class.java).setAction("ACTION_START"))
    }

    /** Counts the four queues again (the loaders of init). */
    internal suspend fun countQueues() {
        loadRepos()
        loadCommits()
        loadBranches()
        loadTags()
    }

    // InspectionSyncCoroutine's names: its loading state, upload progress and entry point.
    internal val _detailState get() = detailData

    internal val commitsProgress get() = commitsLoadingProgress

    // SyncTrackingCoroutine's names: the tracking upload's state and progress, and its count check
    // (syncTags: [block] runs once no tracking row is queued).
    internal val reposState get() = reposResult

    internal val reposProgress get() = reposLoadingProgress

    internal suspend fun runSyncStep(block: () -> Unit) = syncTags(block)

    // SyncEventsContinuation's name for the data store.
    internal val dataStore get() = dataStoreManager

    // StopsSyncContinuation's names: the stops upload's state and progress.
    internal val commitsState = mutableStateOf(DataOrException<Response<*>?, Boolean, Exception?>())

    internal val tagsProgress get() = tagsLoadingProgress

    /** An inspection row left the queue: the counts are taken again. */
    internal fun onInspectionSynced() {
        viewModelScope.launch(Dispatchers.IO) { countQueues() }
    }

    /** Uploads tbl_inspection (InspectionSyncCoroutine); [onSyncComplete] gets 0 done, 2 offline. */
    internal suspend fun fetchAll(context: Context, onSyncComplete: (Int) -> Unit) =
        InspectionSyncCoroutine.fetch(this, context, onSyncComplete)


    private suspend fun collectSavedResult(result: (Any?) -> Unit) {

    }

    private suspend fun collectLoadedResult(result: (Any?) -> Unit) {

    }
}
