/*
 * Tests the three osmdroid map screens under Robolectric. Each test logs in, stores or fetches
 * data, then opens a map in one of two ways: by tapping through MainActivity, or by building the
 * map activity from a hand-made intent. It then polls the view tree until the MapView has the
 * expected overlays. opened captures the intent that the taps start. mapOf builds that activity
 * and returns its MapView once a readiness check passes. pairs rounds coordinates so that stored
 * values can be compared with the server's. The started-line tests first write tracking rows and a
 * started line through the same component the screens read from.
 */
package com.draronex.pasbanguard.viewmodel.Map

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.draronex.pasbanguard.Screen.Master.MapLineScreen
import com.draronex.pasbanguard.Screen.Master.MapRangeScreen
import com.draronex.pasbanguard.DataBases.Data.tbl_tracking
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.Screen.Master.MapScreen
import com.draronex.pasbanguard.data.Inspection.InspectionLineItems
import com.draronex.pasbanguard.data.HomeData.InspectionPoint
import com.draronex.pasbanguard.data.Tracking.Tracking_data
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.startMainActivity
import com.draronex.pasbanguard.tap
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.CompanyServer
import unnamed.InsertInspectionAction
import unnamed.SingletonComponent
import unnamed.wallDao

/** The three maps, opened from Home and the Checkpoints list with the stored lines, range and positions, and their overlays. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent

    @Before
    fun start() {
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        component = SingletonComponent.of(app)
        assertEquals("HomeScreen", logInGuard(app, server))
    }

    @After
    fun stop() = server.stop()

    /** The map activity that tapping [controls] in turn on Home starts. */
    private fun opened(vararg controls: String): Intent {
        // Starts MainActivity and taps each label in order. The first activity started after that
        // is returned.
        startMainActivity()
        controls.forEach { tap(it) }
        // The stored data is read first, off the main thread.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // nextStartedActivity takes the intent off the shadow's queue, so each poll sees only
            // starts that have not yet been read.
            shadowOf(app).nextStartedActivity?.let { return it }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // If no activity starts within 60 s, the test fails here rather than at a later null.
        throw AssertionError("no map started")
    }

    /**
     * A getter, so the label is read from resources on each use.
     */
    private val openMap get() = app.getString(R.string.station_details_open_map)

    /** The activity's map once [ready] holds for it. */
    private fun <A : Activity> mapOf(type: Class<A>, intent: Intent, ready: (MapView) -> Boolean): MapView {
        // If the intent already names a class, it must be the expected screen. The hand-built
        // intent in lineWithoutItemsShowsItsStartAndEnd has no component, so it skips this check.
        intent.component?.let { assertEquals(type.name, it.className) }
        // setClass points the same intent, with its extras kept, at the given type before the
        // activity is built and set up.
        val activity = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()
        var map: MapView? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // The MapView may be added only after setup, so the view tree is searched again on
            // every pass.
            map = find(activity.window.decorView)
            if (map != null && ready(map)) break
            Thread.sleep(20)
        }
        // If no MapView appeared within 60 s, this throws. If one appeared but the readiness check
        // never passed, it is still returned and the assertions fail on it.
        return map!!
    }

    /**
     * Depth-first search that returns the first MapView in child order, or null if there is none.
     */
    private fun find(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** Coordinates to four places (a line's items are stored as floats). */
    private fun pairs(points: List<GeoPoint>) = points.map { round(it.latitude) to round(it.longitude) }

    /**
     * Keeps four decimals. For 1.23456: 12345.6 rounds to 12346, which gives 1.2346.
     */
    private fun round(value: Double) = Math.round(value * 1e4) / 1e4

    /**
     * Only the Marker overlays, in overlay order. The tests compare this order with the route
     * order.
     */
    private fun markers(map: MapView) = map.overlays.filterIsInstance<Marker>()

    /** The server's points, a line from the first to the last started as a check-in starts it, and [kept] of them kept as positions. */
    private fun startedLineMap(kept: (List<InspectionPoint>) -> List<InspectionPoint>): Pair<List<InspectionPoint>, MapView> {
        // Fetches home data through the repository, so the points match what the server serves.
        // The !! fails the test if there is no data or no body.
        val points = runWithMainLooper { component.repositoryProvider.get().getHome() }.data!!.body()!!.InspectionPoints
        runWithMainLooper {
            // Each kept point becomes a tracking row with a random id and the offline-sync flag.
            // These rows are the stored positions the map is expected to draw.
            kept(points).forEach {
                component.localRepositoryProvider.get().wallDao.InsertInspectionAction(tbl_tracking(UUID.randomUUID(), "guard",
                    Tracking_data(Altitude = "0", Longitude = it.Longitude, Latitude = it.Latitude, Date = "2026-12-13T07:00:00", IsOfflineSync = true)))
            }
            // The started line runs from the first point to the last, using their titles and
            // coordinates.
            component.inspectionLineRepositoryProvider.get().insertStartedLine(1, "Night round", "2026-12-13T07:00:00",
                points.first().Title, points.last().Title, points.first().Latitude, points.first().Longitude, points.last().Latitude, points.last().Longitude)
        }
        // The map counts as ready as soon as it has any overlay.
        return points to mapOf(MapScreen::class.java, opened(openMap)) { it.overlays.isNotEmpty() }
    }

    @Test
    fun startedLinesMapDrawsTheStoredPositionsWithMarkersAtBothEnds() {
        // The guard walked the points between the line's start and end.
        val (points, map) = startedLineMap { it.drop(1).dropLast(1) }
        // Since only the middle points are kept, the expected path of start, kept points and end
        // equals the full point list, in order.
        val expected = points.map { it.Latitude.toDouble() to it.Longitude.toDouble() }
        assertEquals(expected, pairs(map.overlays.filterIsInstance<Polyline>().single().actualPoints))
        // Exactly two markers, at the first and last positions.
        assertEquals(listOf(expected.first(), expected.last()), pairs(markers(map).map { it.position }))
        assertEquals(listOf(points.first().Title, points.last().Title), markers(map).map { it.title })
    }

    @Test
    fun startedLinesMapWithNoKeptPositionsMarksTheLinesEnds() {
        // Online, the server takes each position at once: none is kept.
        val (points, map) = startedLineMap { emptyList() }
        // With nothing kept, only the two end markers are checked.
        val ends = listOf(points.first(), points.last())
        assertEquals(ends.map { it.Latitude.toDouble() to it.Longitude.toDouble() }, pairs(markers(map).map { it.position }))
        assertEquals(ends.map { it.Title }, markers(map).map { it.title })
    }

    /** The server's line [id] as the line list hands it to the map. */
    private fun line(id: Int): InspectionLineItems {
        // single() fails unless the server has exactly one line with this id.
        val line = runWithMainLooper { component.repositoryProvider.get().getHome() }.data!!.body()!!.InspectionLines.single { it.Id == id }
        // Copies the fields in the order the InspectionLineItems constructor takes them.
        return InspectionLineItems(line.Id, line.Title, line.StartInspectionPointTitle, line.EndInspectionPointTitle,
            line.StartInspectionPointLatitude, line.StartInspectionPointLongitude, line.EndInspectionPointLatitude, line.EndInspectionPointLongitude)
    }

    @Test
    fun lineMapMarksStartItemsInOrderAndEndOverTheServersTiles() {
        // Opened through the checkpoint drawer entry and then the map button. The map is ready
        // once four markers exist.
        val map = mapOf(MapLineScreen::class.java, opened(app.getString(R.string.drawer_checkpoint), openMap)) { markers(it).size == 4 }
        // Night round: Main gate, then Warehouse (a point) and Fence corner (a place), then Parking.
        val route = listOf(35.7001 to 51.4001, 35.7012 to 51.402, 35.7015 to 51.4031, 35.6995 to 51.4035)
        assertEquals(route, pairs(markers(map).map { it.position }))
        assertEquals(listOf("Main gate", "Warehouse", "Fence corner", "Parking"), markers(map).map { it.title })
        // The polyline passes through the same four points, in the same order as the markers.
        assertEquals(route, pairs(map.overlays.filterIsInstance<Polyline>().single().actualPoints))
        // Tiles come from the server's MapBaseUrl.
        val url = (map.tileProvider.tileSource as OnlineTileSourceBase).getTileURLString(MapTileIndex.getTileIndex(3, 1, 2))
        // Tile zoom 3, x 1, y 2 must resolve to the server's base URL followed by
        // /tiles/3/1/2.png.
        assertEquals(server.baseUrl() + "/tiles/3/1/2.png", url)
    }

    @Test
    fun lineWithoutItemsShowsItsStartAndEnd() {
        val map = mapOf(MapLineScreen::class.java, Intent().putExtra("line", Gson().toJson(line(2)))) { markers(it).size == 2 }
        assertEquals(listOf("Server room", "Main gate"), markers(map).map { it.title })
        // The polyline consists of the start and the end only.
        assertEquals(2, map.overlays.filterIsInstance<Polyline>().single().actualPoints.size)
    }

    @Test
    fun rangeMapDrawsTheRangesPolygon() {
        val map = mapOf(MapRangeScreen::class.java, opened(openMap)) { it.overlays.isNotEmpty() }
        val polygon = map.overlays.filterIsInstance<Polygon>().single()
        val corners = listOf(35.699 to 51.3995, 35.702 to 51.3995, 35.702 to 51.404, 35.699 to 51.404)
        // Only the first four polygon points are compared; any points after them are ignored.
        assertEquals(corners, pairs(polygon.actualPoints).take(4))
    }
}
