/*
 * Shows the admin point list only to a guard whose stored admin flag reads "true"; any other guard
 * gets the refusal message and leaves the route. AdminPointScreen checks the flag once in a
 * LaunchedEffect. AdminPointContent then collects the view model's paged points, offers a search
 * field and lists one AdminPointRow per loaded point. search reloads the list for a term.
 * sendLocation launches SendPointLocation for one point, and a row shows a spinner while the view
 * model's eventChannel marks its index true.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.data.AdminPoint.Admin_Point_List
import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Route AdminPoint (NavigationTask 13): only a guard whose stored is_admin (the login's
 * UserAdminAccess) is "true" gets the screen; any other is told admin_access and sent back.
 */
@Composable
fun AdminPointScreen(host: NavHostController) {
    val context = LocalContext.current
    // null means the flag is not read yet, and nothing is drawn until the effect sets true or
    // false.
    var admin by remember { mutableStateOf<Boolean?>(null) }
    // Keyed on Unit, the effect runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // Only the exact string "true" grants access; any other stored value becomes false.
        admin = SingletonComponent.of(context).dataStoreProvider.get().isAdminFlow.first() == "true"
        if (admin == false) {
            ImageUtils.showError(context, context.getString(R.string.admin_access))
            host.popBackStack()
        }
    }
    // A false flag draws nothing here while popBackStack removes the route.
    if (admin == true) AdminPointContent(viewModel())
}

/** The search over the admin's points and, per point, the button that sends the position now. */
@Composable
private fun AdminPointContent(model: AdminInspectionPoint_ViewModel) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val points = (model.uiState as StateFlow<PagingData<Admin_Point_List>>).collectAsLazyPagingItems()
    var term by remember { mutableStateOf("") }
    Surface(modifier = Modifier.fillMaxSize(), color = ThemeColors.secondary) {
        Column(modifier = Modifier.fillMaxSize()) {
            OutlinedTextField(
                value = term,
                onValueChange = { term = it },
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                placeholder = { Text(stringResource(R.string.point), fontFamily = AppFonts.main) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search(model, term) })
            )
            // The no-data text shows only after a refresh has finished with zero items, so it
            // stays hidden while the first page loads or after a failed load.
            if (points.loadState.refresh is LoadState.NotLoading && points.itemCount == 0) {
                Text(
                    text = stringResource(R.string.nodata),
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    color = Color.Gray,
                    fontFamily = AppFonts.main
                )
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(points.itemCount) { index ->
                    val point = points[index]
                    // Reading points[index] also tells paging which items are wanted; a null is a
                    // position not loaded yet and draws nothing.
                    if (point != null) AdminPointRow(model, index, point, context)
                }
            }
        }
    }
}

/** One point: its title and group, and the update button, or a spinner while its send runs. */
@Composable
private fun AdminPointRow(model: AdminInspectionPoint_ViewModel, index: Int, point: Admin_Point_List, context: Context) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = point.Title, color = Color.Black, fontSize = 14.sp, fontFamily = AppFonts.main)
            Text(text = point.InspectionGroupTitle, color = Color.Gray, fontSize = 12.sp, fontFamily = AppFonts.main)
        }
        // The spinner is keyed by list position, not by point id; an index with no entry, or
        // false, shows the button.
        if (model.eventChannel[index] == true) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = ThemeColors.primary)
        } else {
            TextButton(onClick = { sendLocation(model, index, point, context) }) {
                Text(text = stringResource(R.string.station_location_update), color = ThemeColors.primary, fontFamily = AppFonts.main)
            }
        }
    }
}

/** DispatchFunction case 25: the search runs InitialLoadCoroutine with the term on io in the model's scope. */
private fun search(model: AdminInspectionPoint_ViewModel, term: String) {
    // The load runs in the view model's scope on the io dispatcher, so it outlives this
    // composition and is cancelled when the view model is cleared.
    Coroutines.launch(ViewModelScopes.getViewModelScope(model), DispatcherHolder.io, 0, InitialLoadCoroutine(term, model, null), 2)
}

/** Sends the position now as [point]'s coordinates (SendPointLocation) and tells how it went. */
private fun sendLocation(model: AdminInspectionPoint_ViewModel, index: Int, point: Admin_Point_List, context: Context) {
    val send = SendPointLocation(model, index, point.Id.toString(), { response ->
        val text = if (response != null) R.string.station_location_update_server else R.string.station_location_update_server_error
        ImageUtils.showToast(context, context.getString(text))
    }, context)
    // The send runs on Dispatchers.IO in the view model's scope and receives that coroutine's
    // scope.
    model.viewModelScope.launch(Dispatchers.IO) { send(this) }
}
