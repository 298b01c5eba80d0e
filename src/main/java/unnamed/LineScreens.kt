/*
 * Compose screens listing routines, inspection lines and started lines, plus helpers that open map
 * activities. Each list shows ten rows at first and ShowMore raises a remembered count by ten per
 * tap; the count lives in remembered state, so it starts again at ten when the list leaves
 * composition. Map activities get their data as JSON strings in Intent extras built with Gson.
 * StartedLines drives its confirmation dialog from InspectionViewModel2's shared confirm state
 * and, for a selected line, passes the send result to LineConfirmResult.
 */
package unnamed

import androidx.navigation.NavHostController
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.pasbanguard.DataBases.Data.InspectionLineWithItems
import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity
import com.draronex.pasbanguard.DataBases.Data.tbl_tracking
import com.draronex.pasbanguard.DataBases.UUID_Convertor
import com.draronex.pasbanguard.Screen.Master.MapLineScreen
import com.draronex.pasbanguard.Screen.Master.MapRangeScreen
import com.draronex.pasbanguard.Screen.Master.MapScreen
import com.draronex.pasbanguard.data.HomeData.InspectionSenderLineData
import com.draronex.pasbanguard.data.Inspection.InspectionLineItems
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import com.draronex.pasbanguard.viewmodel.Routine.RoutineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.Gson

/**
 * Route RoutineListScreen: the stored routines (RoutineLoader reads the row, RoutineRowLoader decodes
 * it), ten at first and ten more per "show more", a routine already inspected tinted
 * (InspectionListContent's kind 0).
 */
@Composable
fun RoutineListScreen(model: RoutineViewModel = viewModel()) {
    // Keyed on the model, so the effect restarts only for a different model. The loader runs in a
    // child coroutine on the IO dispatcher while collection starts at once without waiting for it;
    // collect suspends until the effect is cancelled, and filterNotNull drops null events.
    LaunchedEffect(model) {
        launch(Dispatchers.IO) { RoutineLoader(model) {}.invoke(this) }
        model.routineEvents.filterNotNull().collect(RoutineRowLoader(model))
    }
    val visible = remember { mutableIntStateOf(10) }
    val records = model.routineRecords
    LazyColumn(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        item { Text(stringResource(AppStringIds.routine_title), fontFamily = AppFonts.main) }
        // take never fails past the end: with 14 records and a count of 20, all 14 are shown.
        items(records.take(visible.intValue)) { record ->
            val inspected = record.InspectionDate != null && record.InspectionDate != "0001-01-01T00:00:00"
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp)
                .background(if (inspected) Color(0x6642A5F5) else Color.Transparent, RoundedCornerShape(10.dp)).padding(10.dp)) {
                Row {
                    // RoutineStationLabel (ScreenContentLambda3's ROUTINE_STATION_LABEL) before the point's title.
                    @Suppress("UNCHECKED_CAST")
                    (RoutineStationLabel.INSTANCE as (@Composable () -> Unit))()
                    Text(": " + (record.InspectionPointTitle ?: ""), fontFamily = AppFonts.main)
                }
                Text(stringResource(AppStringIds.main_row_routine_expected_time) + ": " + record.ExpectedDate, fontFamily = AppFonts.main)
                if (inspected) Text(stringResource(AppStringIds.main_row_routine_time) + ": " + record.InspectionDate, fontFamily = AppFonts.main)
            }
        }
        // The card depends on the total record count, not the visible one, so it stays shown
        // whenever there are more than ten records.
        if (records.size > 10) item { ShowMore(visible) }
    }
}

/**
 * Route InspectionListScreen: the guard's lines with their points (InspectionViewModel2.textFlow,
 * all lines while no search text is stored), ten at first (InspectionListContent's kind 1); a
 * line's map icon opens MapLineScreen with the line.
 */
@Composable
fun InspectionListScreen(model: InspectionViewModel = viewModel()) {
    val context = LocalContext.current
    // The state follows the flow's current value, so the list recomposes whenever the view model
    // emits new lines.
    val lines by model.textFlow.collectAsState()
    val visible = remember { mutableIntStateOf(10) }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        item { Text(stringResource(AppStringIds.inspections_line), fontFamily = AppFonts.main) }
        // filterIsInstance drops every element that is not an InspectionLineWithItems before the
        // first ten are taken.
        items(lines.filterIsInstance<InspectionLineWithItems>().take(visible.intValue)) { entry ->
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp)) {
                Column(modifier = Modifier.padding(10.dp)) {
                    Text(entry.line.title ?: "", fontFamily = AppFonts.main)
                    Text("${entry.line.StartInspectionPointTitle ?: ""} - ${entry.line.EndInspectionPointTitle ?: ""}", fontFamily = AppFonts.main)
                    entry.items.forEach { Text(it.inspectionPointTitle ?: "", modifier = Modifier.padding(start = 10.dp), fontFamily = AppFonts.main) }
                    val line = entry.line
                    MapButton(IconComposable.mapStationIcon) {
                        // Null titles become empty strings in the InspectionLineItems, which is
                        // serialized with Gson into the "line" extra.
                        context.startActivity(Intent(context, MapLineScreen::class.java).putExtra("line", Gson().toJson(InspectionLineItems(line.id, line.title ?: "",
                            line.StartInspectionPointTitle ?: "", line.EndInspectionPointTitle ?: "", line.StartInspectionPointLatitude,
                            line.StartInspectionPointLongitude, line.EndInspectionPointLatitude, line.EndInspectionPointLongitude))))
                    }
                }
            }
        }
        // This counts every element of lines, including any dropped by filterIsInstance above, so
        // the card can show with ten or fewer rows listed.
        if (lines.size > 10) item { ShowMore(visible) }
    }
}

/** The "show more" card under a list of more than ten: ten more rows. */
@Composable
private fun ShowMore(visible: MutableIntState) {
    // Each tap raises the count by ten: 10, 20, 30 and so on, and the list recomposes with that
    // many rows.
    Card(onClick = { visible.intValue += 10 }, modifier = Modifier.fillMaxWidth()) {
        Text("...", modifier = Modifier.padding(10.dp))
    }
}

/**
 * HomeScreen's started lines: tapping one selects it and asks for confirmation
 * (ViewCallbackLambda case 17); the dialog's confirm runs ScreenActionLambda label 7's step
 * (InspectionFetchCoroutine for the selected line, else InspectionConfirmCoroutine). A line's map
 * icon opens MapScreen with the stored positions and the line's start and end.
 */
@Composable
fun StartedLines(model: Main_ViewModel, navController: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // 0 means no line is selected; it is the value LineConfirmResult writes back after a
    // successful send.
    val selected = remember { mutableIntStateOf(0) }
    // remember(model) keeps one flow across recompositions so collecting does not restart; an
    // empty list is shown until startedLines emits.
    val lines by remember(model) { kotlinx.coroutines.flow.flow<List<StartedInspectionLineEntity>> { emitAll(model.responseDataSource.startedLines()) } }
        .collectAsState(emptyList())
    // The dialog's visibility comes from state shared in InspectionViewModel2, so it is opened by
    // the card's callback and closed by calling confirmInspectionLine(false).
    val confirm by InspectionViewModel2.lineConfirmState.collectAsState()
    Column {
        lines.forEach { line ->
            Card(onClick = { ViewCallbackLambda(17, model, selected).invoke(line) }, modifier = Modifier.fillMaxWidth().padding(5.dp)) {
                Row {
                    Column(modifier = Modifier.weight(1f).padding(10.dp)) {
                        Text(stringResource(AppStringIds.inspection_line) + ": " + (line.InspectionLineTitle ?: ""), fontFamily = AppFonts.main)
                        Text("${line.StartInspectionPointTitle ?: ""} - ${line.EndInspectionPointTitle ?: ""}  ${line.InspectionDateStart ?: ""}", fontFamily = AppFonts.main)
                    }
                    // The coroutine runs in the composition's scope, so leaving composition
                    // cancels opening the map.
                    MapButton(IconComposable.mapIcon) { scope.launch { openTrackingMap(context, model, line) } }
                }
            }
        }
    }
    if (confirm.show) {
        // The title is found by matching InspectionLineId to the selection; no match gives an
        // empty title.
        val title = lines.firstOrNull { it.InspectionLineId == selected.intValue }?.InspectionLineTitle ?: ""
        AlertDialog(
            onDismissRequest = { InspectionViewModel2.confirmInspectionLine(false) },
            text = { Text(stringResource(AppStringIds.inspection_line) + ": " + title, fontFamily = AppFonts.main) },
            confirmButton = {
                TextButton(onClick = {
                    if (selected.intValue != 0) {
                        // ScreenLambda kind 6's answer (LineConfirmResult): sent, the selection is cleared;
                        // a 401 opens LoginScreen; else the upload error.
                        val answer: ClickHandler = { result ->
                            InspectionViewModel2.confirmInspectionLine(false)
                            LineConfirmResult(model, context, navController, selected).invoke(result)
                        }
                        // The selection is read at tap time, and the work runs in the view model's
                        // scope, so it is not cancelled if this screen leaves composition.
                        model.viewModelScope.launch(block = InspectionFetchCoroutine(selected.intValue, model, null, answer, false) as suspend CoroutineScope.() -> Unit)
                    } else {
                        // With nothing selected the confirm goes to InspectionConfirmCoroutine,
                        // which is handed a callback that closes the dialog.
                        model.viewModelScope.launch { InspectionConfirmCoroutine(model) { InspectionViewModel2.confirmInspectionLine(false) } }
                    }
                }) { Text(stringResource(AppStringIds.dialog_disable_nfc_btn_ok)) }
            },
            dismissButton = {
                TextButton(onClick = { InspectionViewModel2.confirmInspectionLine(false) }) {
                    Text(stringResource(AppStringIds.dialog_back_pressed_btn_cancel))
                }
            },
        )
    }
}

/** A map icon (station_details_open_map) that opens a map. */
@Composable
private fun MapButton(icon: IconComposable, onClick: () -> Unit) {
    // The label becomes the button's content description, so the icon has spoken text for
    // accessibility.
    val label = stringResource(AppStringIds.station_details_open_map)
    @Suppress("UNCHECKED_CAST")
    IconButton(onClick = onClick, modifier = Modifier.semantics { contentDescription = label }) { (icon as @Composable () -> Unit)() }
}

/** Opens MapScreen with the stored positions (tbl_tracking) and [line]'s start and end points. */
@Suppress("UNCHECKED_CAST")
private suspend fun openTrackingMap(context: Context, model: Main_ViewModel, line: StartedInspectionLineEntity) {
    // first() takes only the flow's first emission, so the map gets a snapshot of the positions,
    // not live updates.
    val positions = model.repositories.getTrackingPage(Int.MAX_VALUE, 0).first() as List<tbl_tracking>
    // From the line's start point, through the kept positions, to its end point (the map's two markers).
    val start = InspectionSenderLineData(line.StartInspectionPointLatitude!!.toDouble(), line.StartInspectionPointLongitude!!.toDouble())
    val end = InspectionSenderLineData(line.EndInspectionPointLatitude!!.toDouble(), line.EndInspectionPointLongitude!!.toDouble())
    // Order is start, every stored position, then end; with three stored positions the JSON holds
    // five points.
    val json = Gson().toJson(listOf(start) + positions.map { InspectionSenderLineData(it.tracking.Latitude.toDouble(), it.tracking.Longitude.toDouble()) } + end)
    // The extras use the keys "json", "startInsp" and "EndInsp", so the map screen must read these
    // exact names.
    context.startActivity(Intent(context, MapScreen::class.java).putExtra("json", json)
        .putExtra("startInsp", line.StartInspectionPointTitle).putExtra("EndInsp", line.EndInspectionPointTitle))
}

/** Opens MapRangeScreen with the stored range (tbl_InspectionRange, as the login keeps it). */
suspend fun openRangeMap(context: Context) {
    val db = SingletonComponent.of(context).databaseProvider.get().openHelper.readableDatabase
    // The query runs on the IO dispatcher and reads only the first row's first column; use closes
    // the cursor either way.
    val stored = withContext(Dispatchers.IO) {
        db.query("SELECT InspectionRange FROM tbl_InspectionRange").use { if (it.moveToFirst()) it.getString(0) else null }
    } ?: return
    // An empty table gives null and returns above, so MapRangeScreen opens only when a stored
    // range exists.
    context.startActivity(Intent(context, MapRangeScreen::class.java).putExtra("json", UUID_Convertor().fromStringDataInspRanges(stored).InspectionRangeCoordinate))
}
