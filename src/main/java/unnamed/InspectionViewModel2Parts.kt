package unnamed

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.Status.ResultStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// The parts InspectionViewModel2 and its response handler name.

/** The preferences of the app's "user_data" store (InspectionViewModel2 reads its search text there). */
val AppContainer.data: Flow<Preferences>
    get() = with(this) { context.dataStore.data }

/** The app's own preference keys. */
object pasban_var {
    /** The text the inspection lines are looked up by. */
    val TextInspection = stringPreferencesKey("TextInspection")
}

/**
 * Emits the items of the line the stored text names (its id), as InspectionLineRepository loads
 * them, and goes on emitting while they change; with no text, all the user's lines; a text that
 * is no line id gives no items.
 */
suspend fun emitInspectionLines(
    collector: FlowCollector<List<Any>>,
    dataSource: InspectionLineRepository,
    text: String,
) {
    val lineId = text.trim().toIntOrNull()
    if (text.isBlank()) {
        collector.emitAll(dataSource.userLines())
    } else if (lineId == null) {
        // This branch emits one empty list and returns, while the other two keep emitting as their
        // flows change.
        collector.emit(emptyList())
    } else {
        collector.emitAll(dataSource.loadLineItems(lineId))
    }
}

/** Whether the result is still being fetched (DataOrException.loading). */
@Suppress("UNCHECKED_CAST")
var DataOrException<*, *, *>.isLoading: Boolean
    get() = loading == true
    set(value) {
        (this as DataOrException<Any?, Any?, Exception?>).loading = value
    }

/** A request that succeeded (the app's ResultStatus.Success). */
object SuccessStatus : ResultStatus(null) {
    override fun toString(): String = "Success"
}

/**
 * The line-confirm dialog shown over other apps (InspectionViewModel2.overlay): its [layout] added
 * to the [windowManager], with its own lifecycle for the Compose content it hosts.
 */
class OverlayWindow(context: Context) : LifecycleOwner {
    /**
     * The window manager is that of the context passed in, once per overlay.
     */
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val layout: FrameLayout = FrameLayout(context)
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    /**
     * isShowing is only a flag; setting it neither adds nor removes the layout.
     */
    var isShowing: Boolean = false

    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry
}
