/*
 * Shows a centred scan prompt while polling for camera frames, decoding each on the IO dispatcher
 * and passing the first QR text to a ScanCodeHandler. The handled state is shared: the handler
 * sets it on its first code, which ends the loop and makes the handler ignore later codes.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.viewmodel.Scanner.Scanner_ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Route QrCodePage/{flag}: the camera's frames are analysed for a QR code, and the first code goes
 * to ScanCodeHandler (flag false: the point's inspection; flag true: the code is stored).
 */
@Composable
fun QrCodeScreen(host: NavHostController, entry: NavBackStackEntry, model: Scanner_ViewModel = viewModel()) {
    val context = LocalContext.current
    val handled = remember { mutableStateOf(false) }
    // remember builds the handler once, so the flag argument is read once; a missing one counts as
    // false.
    val onCode = remember { ScanCodeHandler(entry.arguments?.getBoolean("flag") == true, model, host, handled, context) }
    LaunchedEffect(Unit) {
        while (!handled.value) {
            val code = withContext(Dispatchers.IO) { QrCameraStandIn.frame()?.let(::decodeQr) }
            // With no frame or no code, the loop waits 200 ms; after a code it loops straight back
            // to check handled.
            if (code != null) onCode.invoke(code) else delay(200)
        }
    }
    Box(Modifier.fillMaxSize().padding(20.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.scan_barcode_decription))
    }
}
