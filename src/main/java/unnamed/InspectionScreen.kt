/*
 * Reads the tag and type from the back-stack arguments and looks up the stored point in a
 * LaunchedEffect, keeping the result in remembered state. Nothing renders until that lookup
 * returns a point. InspectionForm then holds one editable answer per task plus a free description.
 * Sending copies each task with its typed answer into a single InspectionPointTaskWithId for
 * submitWithLocationCheck, whose callback reports the outcome and leaves the screen. The button is
 * disabled while the model's submitResult is loading.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.HomeData.InspectionPoint
import com.draronex.pasbanguard.data.HomeData.InspectionPointTaskWithId
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel

/**
 * Route Inspection/{tag}/{type}: the stored point whose QR serial (type 2, the QR page) or NFC
 * serial (the NFC tag) is the tag, with its tasks, a description and the send button
 * (submitWithLocationCheck). An unknown tag gets error_qrcode_not_exist or main_nfcTagnotShow and
 * goes back.
 */
@Composable
fun InspectionScreen(host: NavHostController, entry: NavBackStackEntry, model: InspectionViewModel = viewModel()) {
    val context = LocalContext.current
    // With no arguments the tag is the empty string and the type is 0, and any type other than 2
    // is handled as the NFC case.
    val tag = entry.arguments?.getString("tag").orEmpty()
    val type = entry.arguments?.getInt("type") ?: 0
    var point by remember { mutableStateOf<InspectionPoint?>(null) }
    // Keyed on tag and type, so the lookup runs again whenever either changes; point stays null
    // while it runs.
    LaunchedEffect(tag, type) {
        point = model.findPoint(tag, type)
        // A failed lookup picks its message by type (2 gives error_qrcode_not_exist, 0 or 1 gives
        // main_nfcTagnotShow) and then pops this route.
        if (point == null) {
            showMessage(context, context.getString(if (type == 2) R.string.error_qrcode_not_exist else R.string.main_nfcTagnotShow))
            host.popBackStack()
        }
    }
    point?.let { InspectionForm(it, model, host) }
}

@Composable
private fun InspectionForm(point: InspectionPoint, model: InspectionViewModel, host: NavHostController) {
    val context = LocalContext.current
    // One state per task, seeded with the task's current value; answers[i] must line up with
    // InspectionPointTasks[i], and keying on point rebuilds them for a new point.
    val answers = remember(point) { point.InspectionPointTasks.map { mutableStateOf(it.value) } }
    var description by remember(point) { mutableStateOf("") }
    // Only an exact true counts as sending; a null loading flag leaves the button enabled.
    val sending = model.submitResult.value.loading == true
    Column(Modifier.fillMaxSize().padding(15.dp).verticalScroll(rememberScrollState())) {
        Text(point.Title, fontFamily = AppFonts.main)
        point.InspectionPointTasks.forEachIndexed { i, task ->
            OutlinedTextField(
                value = answers[i].value,
                onValueChange = { answers[i].value = it },
                modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                label = { Text(task.Title, fontFamily = AppFonts.main) },
            )
        }
        OutlinedTextField(
            value = description,
            onValueChange = { description = it },
            modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
            label = { Text(stringResource(R.string.event_description), fontFamily = AppFonts.main) },
        )
        // Tasks are copied in list order with answers[i] as their value, and the point id is sent
        // as a String.
        Button(onClick = {
            val tasks = point.InspectionPointTasks.mapIndexed { i, task -> task.copy(value = answers[i].value) }
            val answered = listOf(InspectionPointTaskWithId(point.Id.toString(), point.Title, point.IsInspectionGpsEnabled, tasks))
            model.submitWithLocationCheck(context, answered, point.IsInspectionGpsEnabled, point.Id.toString(), description) { result ->
                val failed = (result as? DataOrException<*, *, *>)?.e != null
                // Only a DataOrException with a non-null e counts as a failure; any other result,
                // including one of another type, shows inspection_success.
                showMessage(context, context.getString(if (failed) R.string.inspection_error else R.string.inspection_success))
                // The route is popped after either message.
                host.popBackStack()
            }
        }, enabled = !sending, modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
            // A spinner replaces the label while the submit is loading.
            if (sending) CircularProgressIndicator() else Text(stringResource(R.string.submit), fontFamily = AppFonts.main)
        }
    }
}
