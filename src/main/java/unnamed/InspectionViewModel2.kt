/*
 * Holds inspection state for a screen. Text read from the data source's preferences is turned into
 * a list of inspection lines. A repository fetch result is kept in a Compose state that the
 * response handler later reads on the main thread. The companion object keeps one overlay handle
 * and the line-confirmation flows for the whole process, shared by every instance.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.Inspection.InspectionLineConfirmData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class InspectionViewModel2(
    private val context: Context,
    private val dataStoreManager: DataStoreManager,
    private val dataSource: InspectionLineRepository,
    private val repository: PasbanRepository
) : ViewModel() {
    private val textState = MutableStateFlow("")
    /**
     * This is the same MutableStateFlow object as textState, so any write through it changes
     * textState too.
     */
    val textStateCopy = textState
    /**
     * A missing preference key gives an empty string. transformLatest cancels the previous
     * emitInspectionLines run when new text arrives. Eagerly starts collecting at construction,
     * and readers see an empty list until the first emission.
     */
    val textFlow: StateFlow<List<Any>> = dataSource.dependencies.data
        .map { preferences -> preferences[pasban_var.TextInspection] ?: "" }
        .transformLatest { text -> emitInspectionLines(this, dataSource, text) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * Starts as no data, not loading, with an exception whose message is empty.
     */
    private val resultState: MutableState<DataOrException<*, *, *>> = mutableStateOf(
        DataOrException(null, false, Exception(""))
    )

    /** What the response handler (ResponseHandlerCoroutine) reads of this view model. */
    internal val responseState get() = resultState
    internal val responseRepository get() = repository
    internal val responseDataSource get() = dataSource

    init {
        // Runs on the IO dispatcher from construction until viewModelScope is cancelled when the
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            observeInspectionLine(this@InspectionViewModel2)
        }
    }

    /** Lets a subclass free what it holds when the model is cleared. */
    open fun release() {}

    override fun onCleared() = release()

    suspend fun fetchInspectionData(inspectionId: Int, reTur: Boolean, pr: (Any?) -> Unit) {
        // Flags the current value as loading before the repository call suspends. The returned
        // result then replaces the whole value.
        resultState.value.isLoading = true
        resultState.value = repository.getInspectionData(inspectionId)
        // The response handler runs on the main dispatcher after the result has been stored, so it
        // reads the new value through responseState.
        withContext(Dispatchers.Main) {
            ResponseHandlerCoroutine(this@InspectionViewModel2, pr, inspectionId, reTur)
        }
    }

    companion object {
        // Overlay currently attached to the window manager, if any
        var overlay: OverlayWindow? = null

        @JvmStatic
        fun dismissOverlay() {
            // A local copy lets the null check and the later uses see the same object.
            val current = overlay
            if (current != null) {
                try {
                    if (current.isShowing) {
                        // The flag is cleared first. The view is then removed synchronously, and
                        // only after that is the overlay's lifecycle moved to ON_STOP.
                        current.isShowing = false
                        val layout: FrameLayout = current.layout
                        current.windowManager.removeViewImmediate(layout)
                        current.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    }
                    // The handle is cleared even when the overlay was not showing. If removal
                    // throws, the handle stays set and the exception is only printed.
                    overlay = null
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun confirmInspectionLine(value: Boolean) {
            // The id is always 0. Only the confirmation flag varies.
            val data = InspectionLineConfirmData(0, value)
            _lineConfirmState.value = data
        }

        /**
         * Starts unconfirmed with id 0, so collectors get this value before any call to
         * confirmInspectionLine.
         */
        private val _lineConfirmState: MutableStateFlow<InspectionLineConfirmData> = MutableStateFlow(InspectionLineConfirmData(0, false))
        @JvmField
        val lineConfirmState = _lineConfirmState.asStateFlow()
        private val _lineConfirmError: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
        val lineConfirmError = _lineConfirmError.asStateFlow()
    }
}
