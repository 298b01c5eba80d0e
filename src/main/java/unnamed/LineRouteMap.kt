/*
 * Redraws an osmdroid map with one inspection line's route. Every overlay is removed first, so
 * each call replaces the previous drawing instead of stacking on it. A list of points is built in
 * the same order the markers are added (start, each item that has coordinates, end), and the
 * dashed polyline follows that list. Finally the view is zoomed to 17, centred on the start point
 * and invalidated so the new overlays are drawn.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.State as ReadableState
import com.draronex.pasbanguard.DataBases.Data.InspectionLineItemEntity
import com.draronex.pasbanguard.data.Inspection.InspectionLineItems
import org.osmdroid.util.GeoPoint
import com.draronex.pasbanguard.R.drawable as DrawableResources
import org.osmdroid.views.MapController as OsmMapController
import org.osmdroid.views.MapView as OsmMapView
import org.osmdroid.views.overlay.Marker as OsmMarker
import org.osmdroid.views.overlay.Polyline as PolyShape
import java.util.ArrayList

/**
 * A line's route on the map (UiCallbackLambda's kind 2, moved here whole): the start point, the
 * line's items in order and the end point as markers joined by a dashed line. payload is the
 * context, arg1 the line, arg2 the state of its items.
 */
object LineRouteMap {
    /**
     * p1 is the map view; the untyped arguments are cast on use, so a wrong type throws
     * ClassCastException partway through drawing.
     */
    @Suppress("UNCHECKED_CAST")
    fun update(p1: Any?, payload: Any?, arg1: Any?, arg2: Any?): Any? = run {
        val mapView = p1 as OsmMapView
        // Clearing removes every overlay on the view, including any added elsewhere.
        mapView.overlays.clear()
        val controller = mapView.controller
        val points = ArrayList<GeoPoint>()
        val items = arg1 as InspectionLineItems

        // parseDouble throws NumberFormatException for a blank or non-numeric coordinate; the
        // overlays have already been cleared by then, so the map is left empty.
        val startPoint = GeoPoint(
            java.lang.Double.parseDouble(items.startInspectionPointLatitude),
            java.lang.Double.parseDouble(items.startInspectionPointLongitude)
        )
        points.add(startPoint)
        val startMarker = OsmMarker(mapView)
        val context = payload as Context
        startMarker.setPosition(startPoint)
        startMarker.title = items.startInspectionPointTitle
        startMarker.setAnchor(0.5f, 1.0f)
        // Each icon is drawn into a 70 by 120 pixel bitmap; the anchor (0.5, 1.0) puts the icon's
        // bottom centre, pixel (35, 120), on the point.
        val startBitmap = Bitmap.createBitmap(70, 120, Bitmap.Config.ARGB_8888)
        val startCanvas = Canvas(startBitmap)
        // The start point uses marker_red, while the items and the end point use marker_icon.
        val startDrawable = context.resources.getDrawable(DrawableResources.marker_red, null)
        startDrawable.setBounds(0, 0, 70, 120)
        startDrawable.draw(startCanvas)
        startMarker.setIcon(BitmapDrawable(context.resources, startBitmap))
        mapView.overlays.add(startMarker)

        // sortedWith returns a new sorted list, so the state's own list is left in its order; the
        // state is read once per call.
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

            // An item missing either coordinate gets no marker and no polyline vertex, so the
            // route runs straight from the previous point to the next.
            if (latitude != null && longitude != null) {
                val itemPoint = GeoPoint(latitude.toDouble(), longitude.toDouble())
                points.add(itemPoint)
                val itemMarker = OsmMarker(mapView)
                itemMarker.setPosition(itemPoint)
                itemMarker.title = entity.inspectionPointTitle
                itemMarker.setAnchor(0.5f, 1.0f)
                val itemBitmap = Bitmap.createBitmap(70, 120, Bitmap.Config.ARGB_8888)
                val itemCanvas = Canvas(itemBitmap)
                val itemDrawable = context.resources.getDrawable(DrawableResources.marker_icon, null)
                itemDrawable.setBounds(0, 0, 70, 120)
                itemDrawable.draw(itemCanvas)
                itemMarker.setIcon(BitmapDrawable(context.resources, itemBitmap))
                mapView.overlays.add(itemMarker)
            }
        }

        // Parsed the same way as the start, with the same exception on bad text.
        val endPoint = GeoPoint(
            java.lang.Double.parseDouble(items.endInspectionPointLatitude),
            java.lang.Double.parseDouble(items.endInspectionPointLongitude)
        )
        points.add(endPoint)
        val endMarker = OsmMarker(mapView)
        endMarker.setPosition(endPoint)
        endMarker.title = items.endInspectionPointTitle
        endMarker.setAnchor(0.5f, 1.0f)
        val endBitmap = Bitmap.createBitmap(70, 120, Bitmap.Config.ARGB_8888)
        val endCanvas = Canvas(endBitmap)
        val endDrawable = context.resources.getDrawable(DrawableResources.marker_icon, null)
        endDrawable.setBounds(0, 0, 70, 120)
        endDrawable.draw(endCanvas)
        endMarker.setIcon(BitmapDrawable(context.resources, endBitmap))
        mapView.overlays.add(endMarker)

        val route = PolyShape()
        route.setPoints(points)
        val paint = route.outlinePaint
        // As an ARGB int this is 0xFF0000FF, opaque blue.
        paint.color = -16776961
        paint.strokeWidth = 8.0f
        // Dashes of 20 pixels drawn and 20 skipped, starting at phase 0.
        paint.pathEffect = DashPathEffect(floatArrayOf(20.0f, 20.0f), 0.0f)
        mapView.overlays.add(route)

        val mapController = controller as OsmMapController
        // Zoom 17 is fixed, not fitted to the route, so a long line's end may lie off screen.
        mapController.setZoom(17.0)
        mapController.setCenter(startPoint)
        // Invalidating makes the view redraw with the replaced overlays.
        mapView.invalidate()
        Unit
    }
}

// InspectionLineItems' fields under the names the route reads.
private val InspectionLineItems.startInspectionPointLatitude: String get() = StartInspectionPointLatitude
private val InspectionLineItems.startInspectionPointLongitude: String get() = StartInspectionPointLongitude
private val InspectionLineItems.startInspectionPointTitle: String get() = StartInspectionPointTitle
private val InspectionLineItems.endInspectionPointLatitude: String get() = EndInspectionPointLatitude
private val InspectionLineItems.endInspectionPointLongitude: String get() = EndInspectionPointLongitude
private val InspectionLineItems.endInspectionPointTitle: String get() = EndInspectionPointTitle
