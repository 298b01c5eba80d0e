@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The files picked for the event report (CameraPage, VideoScreen, AudioScreen write them; "" is none). */
object AttachmentPaths {
    /**
     * These live outside composition, so picks survive leaving the form and are cleared only on
     * result codes 0 and 3.
     */
    val imagePath: MutableState<String> = mutableStateOf("")
    val videoPath: MutableState<String> = mutableStateOf("")
    val audioPath: MutableState<String> = mutableStateOf("")
}

/**
 * Route MessageScreen (NavigationTask 8), the report form as InspectionScreenLambda kinds 6 and 7
 * draw it: title, description, the image, video and audio rows (AttachmentPick 16, 17, 15) and the
 * send button (SendEventClick); the upload dialog follows the model's progress.
 */
@Composable
fun EventReportScreen(host: NavHostController, model: Envent_ViewModel = viewModel()) {
    val context = LocalContext.current
    // Kept while the guard is away on a capture screen.
    val title = rememberSaveable { mutableStateOf("") }
    val description = rememberSaveable { mutableStateOf("") }
    Surface(modifier = Modifier.fillMaxSize(), color = ThemeColors.secondary) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 21.dp, vertical = 15.dp)) {
            Text(stringResource(R.string.event_title_hint), color = Color(0xFF2E2E2E), fontFamily = AppFonts.main)
            OutlinedTextField(
                value = title.value, onValueChange = { title.value = it },
                modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp), singleLine = true
            )
            Text(stringResource(R.string.event_description), color = Color(0xFF2E2E2E), fontFamily = AppFonts.main)
            OutlinedTextField(
                value = description.value, onValueChange = { description.value = it },
                modifier = Modifier.fillMaxWidth().height(120.dp).padding(vertical = 5.dp), maxLines = 3,
                placeholder = { Text(stringResource(R.string.event_description), fontFamily = AppFonts.main) }
            )
            Spacer(Modifier.height(20.dp))
            // Each capture screen writes its path into AttachmentPaths, which recolours that row's
            // button.
            AttachmentRow(R.string.event_image, AttachmentPaths.imagePath) { NavigationTask(host, 16).invoke() }
            AttachmentRow(R.string.event_video, AttachmentPaths.videoPath) { NavigationTask(host, 17).invoke() }
            AttachmentRow(R.string.event_audio, AttachmentPaths.audioPath) { NavigationTask(host, 15).invoke() }
            Spacer(Modifier.height(15.dp))
            // While sending is set, the spinner replaces the button, so a second tap can't start a
            // second upload.
            if (model.sending.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally), color = ThemeColors.primary)
            } else {
                Button(onClick = { SendEventClick(model, host, context, title, description).invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.dialog_sendMessage_btn_ok), fontFamily = AppFonts.main)
                }
            }
        }
    }
    // The dialog sits outside the Surface so it draws over the form, and it follows
    // uploadProgress.
    UiHelpers.UploadProgressDialog(context, model.uploadProgress, model)
}

/** One attachment: its label and the button that opens its capture screen, green once a file is picked. */
@Composable
private fun AttachmentRow(label: Int, path: MutableState<String>, pick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), color = Color(0xFF2E2E2E), fontFamily = AppFonts.main)
        TextButton(onClick = pick) {
            // Any non-empty path counts as picked, and the file itself is not checked.
            Text("+", color = if (path.value.isNotEmpty()) Color(0xFF3CB4EE) else Color(0xFFCBCBCC), fontFamily = AppFonts.main)
        }
    }
}

/**
 * The send button: an empty title gets empty_title and nothing is sent. Otherwise, with the
 * setting IsEventGpsEnabled the position is read first (none: code 404), then EventUploadCoroutine
 * sends the event with the picked files (type 1 image, 2 video, 3 audio) or, offline, queues it.
 */
class SendEventClick(
    private val model: Envent_ViewModel,
    private val navigator: NavHostController,
    private val context: Context,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        // isBlank also refuses a title made only of spaces.
        if (title.value.isBlank()) {
            ImageUtils.showError(context, context.getString(R.string.empty_title))
            return
        }
        // Insertion order keeps image, video, audio, and a path picked twice keeps one entry with
        // the later type.
        val files = LinkedHashMap<String, Int>()
        listOf(AttachmentPaths.imagePath, AttachmentPaths.videoPath, AttachmentPaths.audioPath).forEachIndexed { i, path ->
            if (path.value.isNotEmpty()) files[path.value] = i + 1
        }
        val onResult = EventResultHandler(context, title, description, navigator)
        // This is set before the launch, so the spinner shows at once.
        model.sending.value = true
        // The job is kept on the model and runs in viewModelScope, so it outlives this click and
        // the screen's composition.
        model.currentJob = model.viewModelScope.launch(Dispatchers.IO) {
            var location: Location? = null
            if (GpsEnabledQuery(model)(this)) {
                // Any exception from locate counts as no position.
                location = try { model.tracker.locate() } catch (e: Exception) { null }
                if (location == null) {
                    // Compose state and messages must be touched on the main thread.
                    withContext(Dispatchers.Main) {
                        model.sending.value = false
                        onResult(404, "")
                    }
                    return@launch
                }
            }
            // Without the GPS setting, location stays null and the event goes without a position;
            // title and description are read only now, after any locate wait.
            EventUploadCoroutine(title.value, description.value, location, files, model, onResult)
        }
    }
}

/**
 * The form's answer to a result code (ScreenContent kind 4): 0 sent and 3 saved on the device
 * clear the form and the picked files, 1 shows the message, 2 opens the location settings,
 * 11 goes to LoginScreen, 13 a file too large, 404 no position.
 */
class EventResultHandler(
    private val context: Context,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val navigator: NavHostController,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(code: Any?, message: Any?): Any? {
        // A code that is not a Number throws, and codes not listed do nothing.
        when ((code as Number).toInt()) {
            0, 3 -> {
                val text = if (code.toInt() == 0) R.string.event_success else R.string.event_save_db
                ImageUtils.showSuccess(context, context.getString(text))
                title.value = ""
                description.value = ""
                AttachmentPaths.imagePath.value = ""
                AttachmentPaths.videoPath.value = ""
                AttachmentPaths.audioPath.value = ""
            }
            // Code 1 needs a String message.
            1 -> ImageUtils.showError(context, message as String)
            2 -> {
                ImageUtils.showInfo(context, context.getString(R.string.dialog_gps_text_2))
                // The new-task flag lets this start from a Context that is not an Activity.
                context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            11 -> navigator.navigate("LoginScreen", RouteEndpoints.SESSION_EXPIRED)
            13 -> ImageUtils.showWarning(context, "\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u0646\u0628\u0627\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062d\u062c\u0645 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f\u0647 \u0628\u0627\u0634\u062f")
            404 -> ImageUtils.showError(context, context.getString(R.string.no_location))
        }
        return Unit
    }
}

/** After a capture: back to the form it came from, or on to the form (from the home menu). */
internal fun returnToForm(host: NavController, route: String) {
    // If the form opened the capture screen, popping returns to that same form with its saved
    // text; otherwise a new form replaces the capture screen.
    if (host.previousBackStackEntry?.destination?.route == "MessageScreen") {
        host.popBackStack()
    } else {
        // Inclusive popUpTo removes the capture screen, so back from the form doesn't return to
        // it.
        host.navigate("MessageScreen") { popUpTo(route) { inclusive = true } }
    }
}

/** Route CameraPage (NavigationTask 16): takes the event's picture with the camera stand-in. */
@Composable
fun EventCameraPage(host: NavHostController) {
    val context = LocalContext.current
    CaptureScreen(R.string.event_image) {
        // The picture is written during the click, on the main thread.
        AttachmentPaths.imagePath.value = EventDevices.takePicture(context).path
        ImageSavedToast.show(context)
        returnToForm(host, "CameraPage")
    }
}

/**
 * Route AudioScreen (NavigationTask 15), the recorder card of InspectionScreenLambda kind 6: record
 * (EventActionClick 1), play (EventActionClick 2), stop (StopRecordingClick) and save and close
 * (SubmitEventClick), with the microphone stand-in.
 */
@Composable
fun EventAudioScreen(host: NavHostController, model: Envent_ViewModel = viewModel()) {
    val context = LocalContext.current
    Surface(modifier = Modifier.fillMaxSize(), color = ThemeColors.secondary) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // == true, so a null flag counts as not recording.
                val recording = model.isRecordingState.value == true
                TextButton(onClick = { EventActionClick(model, context, 1).invoke() }, enabled = !recording) {
                    Text(stringResource(R.string.event_audio_start), fontFamily = AppFonts.main)
                }
                // Play needs a finished recording and no recording under way.
                TextButton(onClick = { EventActionClick(model, context, 2).invoke() }, enabled = model.hasFileState.value == true && !recording) {
                    Text("\u25B6", fontFamily = AppFonts.main)
                }
                TextButton(onClick = { StopRecordingClick(model, 0).invoke() }, enabled = recording || model.isPlayingState.value == true) {
                    Text(stringResource(R.string.event_audio_stop), fontFamily = AppFonts.main)
                }
            }
            Button(onClick = { SubmitEventClick(model, host, context).invoke() }) {
                Text(stringResource(R.string.event_save_db_close), fontFamily = AppFonts.main)
            }
        }
    }
}

/** The recorder card's record (1) and play (2) buttons. */
class EventActionClick(private val model: Envent_ViewModel, private val context: Context, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 1) {
            // The microphone stand-in records from here until stop.
            model.stopPlayer()
            model.recorder.isRecording = true
            model.isRecordingState.value = true
            // Play stays disabled until stop writes the file.
            model.hasFileState.value = false
        } else {
            // There is nothing to play before a recording has been stopped.
            val file = model.recordingFile ?: return
            model.stopPlayer()
            try {
                model.player.mediaPlayer = android.media.MediaPlayer().apply {
                    setDataSource(file.path)
                    // The listener clears the flag when playback ends, so stop doesn't stay
                    // enabled.
                    setOnCompletionListener { model.isPlayingState.value = false }
                    // If prepare fails, the exception is only printed and isPlayingState stays
                    // false.
                    prepare()
                    start()
                }
                model.isPlayingState.value = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/** The recorder card's stop button: ends the recording (its file is kept) or the playback. */
class StopRecordingClick(private val model: Envent_ViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (model.recorder.isRecording == true) {
            // The sound file is written at stop, not at start.
            model.recordingFile = EventDevices.recordSound(model.repository.appContext)
            model.resetRecording()
        } else {
            model.stopPlayer()
            model.isPlayingState.value = false
        }
    }
}

/** The recorder card's save and close: the recording becomes the event's sound, back to the form. */
class SubmitEventClick(private val model: Envent_ViewModel, private val navigator: NavHostController, private val context: Context) : Function0<Unit> {
    override fun invoke() {
        // Without a recording, the audio path keeps its earlier value.
        model.recordingFile?.let { AttachmentPaths.audioPath.value = it.path }
        returnToForm(navigator, "AudioScreen")
    }
}

/**
 * capture runs inside the click, on the main thread.
 */
@Composable
private fun CaptureScreen(label: Int, capture: () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = Color.Black) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {
            Button(onClick = capture, modifier = Modifier.padding(30.dp)) {
                Text(stringResource(label), fontFamily = AppFonts.main)
            }
        }
    }
}
