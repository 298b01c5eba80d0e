/*
 * Packs many one-argument UI callbacks into one class. kind picks the branch, and payload, arg1
 * and arg2 carry that branch's captured values, which are cast only when the branch runs. The
 * onToggle path covers kinds 4 and 9, and the createMapView path covers kinds 0 and 10. The
 * Throwable overload of invoke covers kind 11 and every unlisted kind. Because the meaning of each
 * field depends on kind, a kind that does not match its arguments fails with ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as ReadableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import com.draronex.pasbanguard.DataBases.Data.InspectionLineItemEntity
import com.draronex.pasbanguard.data.HomeData.InspectionSenderLineData
import com.draronex.pasbanguard.data.Inspection.InspectionLineItems
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel
import org.osmdroid.util.GeoPoint
import java.util.ArrayList
import kotlin.jvm.internal.Ref.LongRef
import kotlin.coroutines.CoroutineContext

/**
 * Single-argument callback shared by several screens; [kind] selects the behaviour.
 */
class UiCallbackLambda private constructor(
    val kind: Int,
    val payload: Any?,
    val arg1: Any?,
    val arg2: Any?
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Always builds kind 1, with the view model as payload, the context as arg1 and the callback
     * as arg2.
     */
    constructor(model: Envent_ViewModel, context: Context, callback: ImageCallback) :
        this(1, model, context, callback)

    constructor(arg1: Any?, payload: Any?, arg2: Any?, kind: Int) :
        this(kind, payload, arg1, arg2)

    /**
     * Maps its first argument to arg1, its second to arg2 and its third to payload.
     */
    constructor(arg1: Any?, arg2: Any?, payload: Any?, kind: Int, flags: Int) :
        this(kind, payload, arg1, arg2)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> createMapView(p1 as Context)
        1 -> {
            RecordResultCallback.handle(p1, payload, arg1, arg2)
        }
        2 -> {
            LineRouteMap.update(p1, payload, arg1, arg2)
        }

        3 -> {
            val data = payload as Context
            // The header built from the context is added before the rows, so it is the list's
            // first entry.
            LazyScope.item(p1 as LazyScope, composableLambdaInstance(-699534356, true, HeaderLambda(6, data)))
            val items = arg1 as List<Any?>
            // Rows are made for indices 0 until items.size, so an empty list shows only the
            // header.
            val onClick = arg2 as Function1<Any?, Any?>

            (p1 as LazyScopeImpl).items(
                items.size,
                null,
                ItemTypeLambda(ItemKeyLambda.INSTANCE, items, 1),
                composableLambdaInstance(
                    -632812321,
                    true,
                    ItemContentLambda(items, onClick, data, 1)
                )
            )
            Unit
        }
        4, 9 -> {
            onToggle(p1 as Boolean)
            Unit
        }
        5 -> {
            RangeMap.create(p1, payload, arg2)
        }
        6 -> {
            val event = p1 as MotionEvent
            val receiver = arg2 as String

            // Returning true only for down, up and cancel consumes the press; other actions fall
            // through unconsumed.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    (arg1 as MutableState<Boolean>).value = true

                    // A press sets the pressed state true and launches the talk in the view
                    // model's scope without waiting for it.
                    val viewModel = payload as WalkieTalkiePrivate_ViewModel

                    Coroutines.launch(
                        CoroutineHelpers.viewModelScope(viewModel),
                        null,
                        0,
                        StartTalkCoroutine(viewModel, receiver, null),
                        3
                    )

                    true
                }
                // Cancel is handled like release, so the pressed state is cleared and the talk is
                // stopped even when the gesture is taken away.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    (arg1 as MutableState<Boolean>).value = false

                    val viewModel = payload as WalkieTalkiePrivate_ViewModel

                    Coroutines.launch(
                        CoroutineHelpers.viewModelScope(viewModel),
                        null,
                        0,
                        StopTalkCoroutine(viewModel, receiver, null),
                        3
                    )

                    true
                }
                else -> false
            }
        }
        7 -> LanguageChoiceCallback(payload, arg1, arg2).invoke(p1)
        8 -> ProgressCallback(arg1, arg2, payload, 8, 0).invoke(p1)
        10 -> createMapView(p1 as Context)
        // Kind 11 and unlisted kinds cast the argument to Throwable.
        11 -> {
            invoke(p1 as Throwable)
            Unit
        }
        else -> {
            invoke(p1 as Throwable)
            Unit
        }
    }

    /**
     * Kind 4 delegates to RoutineNotificationToggle. Any other kind, including 9, treats arg1 as
     * the sync view model. When checked, it starts a sync with the context and the refresh
     * callback; when unchecked, it calls refresh with 11 instead.
     */
    fun onToggle(checked: Boolean) {
        when (kind) {
            4 -> RoutineNotificationToggle(payload, arg1, arg2).onToggle(checked)
            else -> {
                val sync = arg1 as Sync_ViewModel
                val context = payload as Context
                val refresh = arg2 as Function1<Any?, Any?>

                if (checked)
                    sync.startSync(context, refresh)
                else
                    refresh.invoke(11)
            }
        }
    }

    /**
     * Kind 11 hands the element in arg1 to the undelivered-element handler of the channel in
     * payload. Other kinds pass payload to the block in arg1. In both cases, an exception from the
     * handler is returned, not thrown, and is reported to the coroutine context in arg2.
     */
    fun invoke(e: Throwable) {
        when (kind) {
            11 -> {
                // Elements equal to NO_ELEMENT are skipped; any other element is passed to the
                // channel's undelivered-element handler.
                if (arg1 !== ChannelSymbols.NO_ELEMENT) {
                    val handler = (payload as ChannelImpl).onUndeliveredElement as Function1<Any?, Any?>
                    val result = KotlinRuntime.callUndeliveredElementCatchingException(handler, arg1, null)
                    if (result != null)
                        Coroutines.handleCoroutineException(arg2 as CoroutineContext, result)
                }
            }
            else -> {
                val block = arg1 as Function1<Any?, Any?>
                val owner = arg2 as CoroutineContext
                val result = KotlinRuntime.callUndeliveredElementCatchingException(block, payload, null)

                if (result != null)
                    Coroutines.handleCoroutineException(owner, result)
            }
        }
    }

    /**
     * Kind 0 stores the new view in the ComposeLambda's target and launches BindPreviewCoroutine.
     * Every other kind configures the controller itself and binds it to the lifecycle owner.
     */
    fun createMapView(context: Context): CameraPreviewView {
        when (kind) {
            0 -> {
                val onReady = arg1 as ComposeLambda
                val mapView = CameraPreviewView(context)

                onReady.target = mapView

                val cameraViewModel = payload as Envent_ViewModel
                val callback = arg2 as LifecycleOwner
                Coroutines.launch(
                    CoroutineHelpers.viewModelScope(cameraViewModel),
                    null,
                    0,
                    BindPreviewCoroutine(cameraViewModel, mapView, callback, null),
                    3
                )

                return onReady.target as CameraPreviewView
            }
            else -> {
                val cameraView = CameraPreviewView(context)
                val listener = arg1 as CaptureController
                val view = arg2 as LifecycleOwner
                // sizeConfig may be null. Below, -1 in both dimensions is MATCH_PARENT, so the
                // preview fills its parent.
                val sizeConfig = payload as PreviewSizeConfig?

                cameraView.layoutParams = ViewGroup.LayoutParams(-1, -1)

                val controller = listener.cameraController

                // an aspect ratio takes precedence over a fixed resolution
                var outputSize: OutputSize?
                if (sizeConfig != null) {
                    val aspectRatio = sizeConfig.aspectRatio
                    outputSize = if (aspectRatio != null) OutputSize(aspectRatio.toInt()) else null
                    // When the config has both values set, OutputSize(aspectRatio.toInt()) is used
                    // and the resolution is ignored. When the config is null or has neither value,
                    // null is passed to setPreviewTargetSize.
                    if (outputSize == null) {
                        val resolution = sizeConfig.resolution
                        outputSize = if (resolution != null) OutputSize(resolution) else null
                    }
                } else {
                    outputSize = null
                }

                controller.setPreviewTargetSize(outputSize)
                Threads.checkMainThread()
                controller.lifecycleOwner = view
                controller.startCameraAndTrackStates(null)

                cameraView.setController(controller)

                // Preview stream state is observed with view as the lifecycle owner and is
                // forwarded to a StreamStateLambda built from listener.
                cameraView.previewStreamState.observe(
                    view,
                    ObserverAdapter(StreamStateLambda(listener, 1))
                )

                return cameraView
            }
        }
    }
}
