/*
 * Builds the three map screens that ScreenArgs chooses between. The tracking screen makes a view
 * model from a remembered factory over the application's component and passes the route JSON and
 * the two inspection strings on. The line screen parses its line once per JSON string, reads the
 * tile URL once from the data store, keeps collecting the line's items, and shows no map until the
 * URL has been read. The range screen remembers a holder for its map view and releases it when the
 * screen leaves composition.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.pasbanguard.DataBases.Data.InspectionLineItemEntity
import com.draronex.pasbanguard.DataBases.Data.InspectionLineWithItems
import com.draronex.pasbanguard.data.Inspection.InspectionLineItems
import com.draronex.pasbanguard.viewmodel.Mapper.Map_ViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import org.osmdroid.views.MapView

/** The map activities' screens (ScreenArgs). */
object ScreenComposables {

    /** MapScreen: the tracked route, UiHelpers.MapScreen with the app's view model factory. */
    @Composable
    fun TrackingMapScreen(json: String, startInsp: String, EndInsp: String) {
        val context = LocalContext.current
        // Remembered so that recomposition reuses one factory; SingletonComponent.of gives the
        // component built for this context's application.
        val factory = remember { AppViewModelFactory(SingletonComponent.of(context), context.applicationContext as Application) }
        UiHelpers.MapScreen(json, startInsp, EndInsp, viewModel<Map_ViewModel>(factory = factory))
    }

    /**
     * MapLineScreen: a map over the MapBaseUrl tiles (ViewCallbackLambda case 14) once the stored
     * URL is read, with the line's route (LineRouteMap) over the line's stored items.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun LineMapScreen(lineJson: String) {
        val context = LocalContext.current
        val component = remember { SingletonComponent.of(context) }
        val line = remember(lineJson) { Gson().fromJson(lineJson, InspectionLineItems::class.java) }
        // Starts as null and takes the first value of the tile URL flow; a null URL becomes an
        // empty string, so null here only means the URL is not read yet.
        val mapUrl = produceState<String?>(null) { value = component.dataStoreProvider.get().mapTilesFlow.first().orEmpty() }
        // Keyed on the line id, so a different line restarts the collection; each emission
        // flattens every stored line's items into one list, e.g. lines with 3 and 2 items give 5.
        val items = produceState(emptyList<InspectionLineItemEntity>(), line.InspectionLineId) {
            component.inspectionLineRepositoryProvider.get().loadLineItems(line.InspectionLineId)
                .collect { lines -> value = lines.flatMap { (it as InspectionLineWithItems).items } }
        }
        // The view factory takes the URL state, so nothing is drawn before the read finishes.
        if (mapUrl.value == null) return
        val factory = ViewCallbackLambda(14, context, mapUrl) as (Context) -> MapView
        AndroidView(factory = factory, modifier = Modifier.fillMaxSize(), update = { LineRouteMap.update(it, context, line, items) })
    }

    /** MapRangeScreen: the range's polygon (RangeMap); the view is released on leaving. */
    @Composable
    fun RangeMapScreen(json: String) {
        val mapView = remember { mutableStateOf<Any?>(null) }
        DisposableEffect(Unit) {
            // Keyed on Unit, the effect is set up once; leaving composition releases whatever view
            // the factory stored in mapView.
            onDispose { releaseMapView(mapView) }
        }
        AndroidView(factory = { RangeMap.create(it, json, mapView) }, modifier = Modifier.fillMaxSize())
    }
}
