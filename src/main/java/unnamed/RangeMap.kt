/*
 * Builds an osmdroid map view that shows an inspection range as a filled polygon over Mapbox
 * tiles. create parses the coordinate JSON into groups, centres on the first point of the first
 * group and draws that group. It then stores the view in arg2's state and returns it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.MutableState
import com.draronex.pasbanguard.data.HomeData.InspectionSenderLineData
import org.osmdroid.tileprovider.MapTileProviderBasic as OsmTileProvider
import org.osmdroid.tileprovider.tilesource.MapBoxTileSource as MapBoxSource
import org.osmdroid.tileprovider.tilesource.TileSourceFactory as TileSourceRegistry
import org.osmdroid.tileprovider.util.ManifestUtil as ManifestKeys
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapController as OsmMapController
import org.osmdroid.views.MapView as OsmMapView
import org.osmdroid.views.overlay.Polygon as PolyShape

/**
 * An inspection range's map view (UiCallbackLambda's kind 5, moved here whole): the range's first
 * ring of coordinates as a polygon. payload is the coordinates' JSON, arg2 the state that keeps
 * the view.
 */
object RangeMap {
    @Suppress("UNCHECKED_CAST")
    fun create(p1: Any?, payload: Any?, arg2: Any?): OsmMapView = run {
        val context = p1 as Context
        val mapJson = payload as String

        val gson = com.google.gson.Gson()
        // Each untyped item is serialized back to JSON and parsed as InspectionSenderLineData to
        // get its lat and lng; for example, [[a,b,c]] gives one group of three points.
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
        // The token and map id are read from the app manifest's metadata under these keys.
        mb.accessToken = ManifestKeys.retrieveKey(context, "MAPBOX_ACCESS_TOKEN")
        mb.accessToken = ManifestKeys.retrieveKey(context, "MAPBOX_ACCESS_TOKEN")
        mb.setMapboxMapid(ManifestKeys.retrieveKey(context, "MAPBOX_MAPID"))
        TileSourceRegistry.getTileSources().add(mb)

        val provider = OsmTileProvider(context)
        map.setTileProvider(provider)
        map.setTileSource(mb)
        map.setUseDataConnection(true)
        map.setTilesScaledToDpi(true)
        val mapController = map.controller
        // An empty list or an empty first group throws IndexOutOfBoundsException here.
        val startPoint = GeoPoint(
            groups[0][0].lat,
            groups[0][0].lng
        )
        (mapController as OsmMapController).setCenter(startPoint)
        mapController.setZoom(12.0)
        map.setMultiTouchControls(true)

        val polygon = PolyShape(map)

        // Only groups[0] is drawn, with its points added in list order; the paints and title are
        // reassigned on every pass.
        groups[0].forEach { coordinate ->
            polygon.outlinePaint.color = Color.parseColor("#00669c")
            polygon.fillPaint.color = Color.parseColor("#4100669c")

            polygon.outlinePaint.strokeWidth = 15f
            polygon.title = "محدوده بازرسی"

            val geoPoint = GeoPoint(coordinate.lat, coordinate.lng)

            polygon.addPoint(geoPoint)
        }
        map.overlayManager.add(polygon)
        map.setBuiltInZoomControls(false)
        map.setTilesScaledToDpi(true)
        // Zoom is held between 12 and 20, so the opening zoom of 12 is the widest allowed.
        map.setMaxZoomLevel(20.0)
        map.setMinZoomLevel(12.0)

        (arg2 as MutableState<Any?>).value = map
        map
    }
}
