/*
 * Shows the signed-in guard's emergency numbers in a scrolling list, with a full-width button that
 * starts the danger alert. The Main_ViewModel supplies a Flow of the numbers, which is collected
 * as Compose state, so the list redraws when the table changes. The button hands the same model to
 * ClickAction.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

/**
 * Route ContactScreen: the signed-in guard's emergency numbers, as tbl_EmergencyPhoneNumbers holds
 * them, and the danger alert that sends them the position (the activity's Main_ViewModel, whose E
 * MainScreen reads).
 */
@Composable
fun ContactScreen() {
    val context = LocalContext.current
    val model: Main_ViewModel = viewModel(context.activityOwner())
    // Keying remember on the model keeps one flow per model, so recomposition does not restart the
    // database query. The list stays empty until the first emission.
    val numbers = remember(model) { model.emergencyNumbers() }.collectAsState(emptyList())
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.padding(15.dp)) {
            Text(text = stringResource(AppStringIds.send_message_to_number), fontFamily = AppFonts.main)
            // weight(1f) gives the list the height left between the heading and the button, so the
            // button stays on screen however many numbers there are.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                items(numbers.value) { Text(text = it.PhoneNumber, modifier = Modifier.padding(10.dp), fontFamily = AppFonts.main) }
            }
            Button(onClick = { ClickAction(model, 0).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(AppStringIds.main_btn_start_alert), fontFamily = AppFonts.main)
            }
        }
    }
}
