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
     * kind 1 treats the view model as payload, the context as arg1 and the image callback as arg2;
     * invoke casts them back in that order.
     */
    constructor(model: Envent_ViewModel, context: Context, callback: ImageCallback) :
        this(1, model, context, callback)

    /**
     * Argument order differs from the primary constructor: arg1 comes first and kind last, so call
     * sites must keep this order.
     */
    constructor(arg1: Any?, payload: Any?, arg2: Any?, kind: Int) :
        this(kind, payload, arg1, arg2)

    /**
     * flags is accepted but ignored; it only distinguishes this overload's signature.
     */
    constructor(arg1: Any?, arg2: Any?, payload: Any?, kind: Int, flags: Int) :
        this(kind, payload, arg1, arg2)

    /**
     * Every branch casts p1 and the stored fields to the types its kind expects; a mismatched kind
     * and argument set fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> createMapView(p1 as Context)
        1 -> {
            val result = p1 as RecordResult
            if (result is RecordSuccess) {
                val viewModel = payload as Envent_ViewModel
                // A null uri yields the string "null" here, not a null path.
                val path = result.uri?.path.toString()
                val onSuccess = ContextCallbackLambda(23, arg1 as Context, arg2 as ImageCallback)

                Coroutines.launch(
                    CoroutineHelpers.viewModelScope(viewModel),
                    null,
                    0,
                    VideoPathCoroutine(path, onSuccess, null),
                    3
                )
            } else {
                // Any result other than RecordSuccess is reported as a video error.
                val context = arg1 as Context
                Toasts.show(context, context.resources.getString(StringResources.video_error))
            }
            Unit
        }
        2 -> {
            val mapView = p1 as OsmMapView
            // Clearing first makes repeated invocations redraw the route instead of stacking
            // duplicate markers and lines.
            mapView.overlays.clear()
            val controller = mapView.controller
            val points = ArrayList<GeoPoint>()
            val items = arg1 as InspectionLineItems

            // parseDouble throws NumberFormatException on a malformed or empty start coordinate,
            // and NullPointerException on null.
            val startPoint = GeoPoint(
                java.lang.Double.parseDouble(items.startInspectionPointLatitude),
                java.lang.Double.parseDouble(items.startInspectionPointLongitude)
            )
            points.add(startPoint)
            val startMarker = OsmMarker(mapView)
            val context = payload as Context
            startMarker.setPosition(startPoint)
            startMarker.title = items.startInspectionPointTitle
            startMarker.anchorU = 0.5f
            startMarker.anchorV = 1.0f
            // Markers are rasterised to a fixed 70x120 bitmap so every icon has the same size
            // regardless of the drawable's intrinsic size.
            val startBitmap = Bitmap.createBitmap(70, 120, Bitmap.Config.ARGB_8888)
            val startCanvas = Canvas(startBitmap)
            val startDrawable = context.resources.getDrawable(DrawableResources.marker_red, null)
            startDrawable.setBounds(0, 0, 70, 120)
            startDrawable.draw(startCanvas)
            startMarker.setIcon(BitmapDrawable(context.resources, startBitmap))
            mapView.overlays.add(startMarker)

            // Items are sorted first so the route passes through them in a stable order between
            // the start and end points.
            val entities = ((arg2 as ReadableState<*>).value as List<InspectionLineItemEntity>)
                .sortedWith(SortComparator(5))
            for (entity in entities) {
                // type 0 items are placed at their inspection point
                val latitude = if (entity.inspectionLineItemType != 0)
                    entity.latitude
                else
                    entity.inspectionPointLatitude
                val longitude = if (entity.inspectionLineItemType != 0)
                    entity.longitude
                else
                    entity.inspectionPointLongitude

                // Items without coordinates get no marker and are left out of the route line.
                if (latitude != null && longitude != null) {
                    val itemPoint = GeoPoint(latitude.toDouble(), longitude.toDouble())
                    points.add(itemPoint)
                    val itemMarker = OsmMarker(mapView)
                    itemMarker.setPosition(itemPoint)
                    itemMarker.title = entity.inspectionPointTitle
                    itemMarker.anchorU = 0.5f
                    itemMarker.anchorV = 1.0f
                    val itemBitmap = Bitmap.createBitmap(70, 120, Bitmap.Config.ARGB_8888)
                    val itemCanvas = Canvas(itemBitmap)
                    val itemDrawable = context.resources.getDrawable(DrawableResources.marker_icon, null)
                    itemDrawable.setBounds(0, 0, 70, 120)
                    itemDrawable.draw(itemCanvas)
                    itemMarker.setIcon(BitmapDrawable(context.resources, itemBitmap))
                    mapView.overlays.add(itemMarker)
                }
            }

            // The end point is added after all items, so the polyline runs start, items in sorted
            // order, end.
            val endPoint = GeoPoint(
                java.lang.Double.parseDouble(items.endInspectionPointLatitude),
                java.lang.Double.parseDouble(items.endInspectionPointLongitude)
            )
            points.add(endPoint)
            val endMarker = OsmMarker(mapView)
            endMarker.setPosition(endPoint)
            endMarker.title = items.endInspectionPointTitle
            endMarker.anchorU = 0.5f
            endMarker.anchorV = 1.0f
            val endBitmap = Bitmap.createBitmap(70, 120, Bitmap.Config.ARGB_8888)
            val endCanvas = Canvas(endBitmap)
            val endDrawable = context.resources.getDrawable(DrawableResources.marker_icon, null)
            endDrawable.setBounds(0, 0, 70, 120)
            endDrawable.draw(endCanvas)
            endMarker.setIcon(BitmapDrawable(context.resources, endBitmap))
            mapView.overlays.add(endMarker)

            val route = PolyShape()
            route.setPoints(points)
            route.paintChanged = true
            val paint = route.outlinePaint
            // -16776961 is 0xFF0000FF, opaque blue.
            paint.color = -16776961
            route.paintChanged = true
            paint.strokeWidth = 8.0f
            route.paintChanged = true
            // Dash and gap are both 20 px, drawn from phase 0.
            paint.pathEffect = DashPathEffect(floatArrayOf(20.0f, 20.0f), 0.0f)
            mapView.overlays.add(route)

            val mapController = controller as OsmMapController
            // The view zooms to 17 and centres on the start point, not on the whole route.
            mapController.mapView.setZoomLevel(17.0)
            mapController.setCenter(startPoint)
            mapView.invalidate()
            Unit
        }

        3 -> {
            val data = payload as Context
            // A header item is emitted before the list rows so it always appears above them, even
            // when the list is empty.
            LazyScope.item(p1 as LazyScope, composableLambdaInstance(-699534356, true, HeaderLambda(6, data)))
            val items = arg1 as List<Any?>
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
        // Kinds 4 and 9 share the switch handler; onToggle picks the branch by kind.
        4, 9 -> {
            onToggle(p1 as Boolean)
            Unit
        }
        5 -> {
            val context = p1 as Context
            val mapJson = payload as String

            val gson = com.google.gson.Gson()
            // Each inner element is re-serialised and parsed into InspectionSenderLineData because
            // the first pass only yields generic maps.
            val groups = gson.fromJson<List<List<Any?>>>(
                mapJson,
                object : com.google.gson.reflect.TypeToken<List<List<Any?>>>() {}.type
            )
                .map { group ->
                    group.map { item ->
                        gson.fromJson(
                            gson.toJson(item),
                            InspectionSenderLineData::class.java
                        )
                    }
                }

            val map = OsmMapView(context)

            val mb = MapBoxSource()
            // The access token is read twice with the same key; the second assignment stores the
            // same value.
            mb.accessToken = ManifestKeys.retrieveKey(context, "MAPBOX_ACCESS_TOKEN")
            mb.accessToken = ManifestKeys.retrieveKey(context, "MAPBOX_ACCESS_TOKEN")
            mb.mapId = ManifestKeys.retrieveKey(context, "MAPBOX_MAPID")
            // The source is registered globally each time a map is created, so repeated calls add
            // more entries.
            TileSourceRegistry.sources.add(mb)

            val provider = OsmTileProvider(context)
            map.setTileProvider(provider)
            map.setTileSource(mb)
            map.setUseDataConnection(true)
            map.setTilesScaledToDpi(true)
            val mapController = map.controller
            // groups[0][0] must exist; an empty JSON array throws IndexOutOfBoundsException.
            val startPoint = GeoPoint(
                groups[0][0].lat,
                groups[0][0].lng
            )
            (mapController as OsmMapController).setCenter(startPoint)
            mapController.mapView.setZoomLevel(12.0)
            map.setMultiTouchControls(true)

            val polygon = PolyShape(0, map)

            // Only the first group forms the polygon; further groups are parsed but not drawn. The
            // paint and title are reassigned on every point with the same values.
            groups[0].forEach { coordinate ->
                polygon.outlinePaint.color = Color.parseColor("#00669c")
                polygon.fillPaint.color = Color.parseColor("#4100669c")

                polygon.outlinePaint.strokeWidth = 15f
                polygon.title = "محدوده بازرسی"

                val geoPoint = GeoPoint(coordinate.lat, coordinate.lng)

                polygon.outline.addPoint(geoPoint)
            }
            map.overlayManager.add(polygon)
            map.setBuiltInZoomControls(false)
            map.setTilesScaledToDpi(true)
            map.setMaxZoomLevel(20.0)
            // Zoom is limited to 12..20, matching the initial zoom of 12.
            map.setMinZoomLevel(12.0)

            (arg2 as MutableState<Any?>).value = map
            map
        }
        6 -> {
            val event = p1 as MotionEvent
            val receiver = arg2 as String

            // Returning true only for down and up consumes the press; other actions fall through
            // unconsumed.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    (arg1 as MutableState<Boolean>).value = true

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
                MotionEvent.ACTION_UP -> {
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
        11 -> {
            // Kinds 11 and above treat p1 as the Throwable that caused an undelivered element to
            // be dropped.
            invoke(p1 as Throwable)
            Unit
        }
        else -> {
            invoke(p1 as Throwable)
            Unit
        }
    }

    fun onToggle(checked: Boolean) {
        when (kind) {
            4 -> {
                val sync = arg1 as Main_ViewModel
                val context = payload as Context

                Coroutines.launch(
                    CoroutineHelpers.viewModelScope(sync),
                    null,
                    0,
                    ToggleSettingCoroutine(sync, checked, context, null),
                    3
                )
                (arg2 as MutableState<Any?>).value = checked
            }
            else -> {
                val sync = arg1 as Sync_ViewModel
                val context = payload as Context
                val refresh = arg2 as Function1<Any?, Any?>

                // When turned off, the refresh callback receives 11 in place of starting a sync.
                if (checked)
                    sync.startSync(context, refresh)
                else
                    refresh.invoke(11)
            }
        }
    }

    fun invoke(e: Throwable) {
        when (kind) {
            11 -> {
                // Elements equal to NO_ELEMENT are skipped; any other element throws
                // NullPointerException.
                if (arg1 !== ChannelSymbols.NO_ELEMENT) {
                    (payload as ChannelImpl).onUndeliveredElement
                    NullChecks.checkNotNull(arg2)
                    throw NullPointerException()
                }
            }
            else -> {
                val block = arg1 as Function1<Any?, Any?>
                val owner = arg2 as CoroutineContext
                // An exception thrown by the handler comes back as a value and is passed to the
                // coroutine exception handler of the given context.
                val result = KotlinRuntime.callUndeliveredElementCatchingException(block, payload, null)

                if (result != null)
                    Coroutines.handleCoroutineException(owner, result)
            }
        }
    }

    fun createMapView(context: Context): CameraPreviewView {
        when (kind) {
            0 -> {
                val onReady = arg1 as ComposeLambda
                val mapView = CameraPreviewView(context)

                // The view is stored in onReady before binding starts so the composition can reach
                // it; the method returns that stored view.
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
                val sizeConfig = payload as PreviewSizeConfig?

                cameraView.layoutParams = ViewGroup.LayoutParams(-1, -1)

                val controller = listener.cameraController

                // an aspect ratio takes precedence over a fixed resolution
                var outputSize: OutputSize?
                if (sizeConfig != null) {
                    val aspectRatio = sizeConfig.aspectRatio
                    // A present aspect ratio is converted to Int and wins; the resolution is
                    // consulted only when no ratio is set.
                    outputSize = if (aspectRatio != null) OutputSize(aspectRatio.toInt()) else null
                    if (outputSize == null) {
                        val resolution = sizeConfig.resolution
                        outputSize = if (resolution != null) OutputSize(resolution) else null
                    }
                } else {
                    outputSize = null
                }

                controller.setPreviewTargetSize(outputSize)
                // The controller's lifecycle owner and start must be set on the main thread.
                Threads.checkMainThread()
                controller.lifecycleOwner = view
                controller.startCameraAndTrackStates(null)

                // The controller is attached only after its target size and lifecycle are
                // configured.
                cameraView.setController(controller)

                cameraView.previewStreamState.observe(
                    view,
                    ObserverAdapter(StreamStateLambda(listener, 1))
                )

                return cameraView
            }
        }
    }
}
