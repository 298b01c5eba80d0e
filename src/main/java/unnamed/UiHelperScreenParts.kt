/*
 * Compose screen pieces and their helpers: a paged admin message inbox, the guard chat list, plain
 * text lists for expanding cards, sheet, dialog and menu bodies, the tracking map's create and
 * release, the pedometer count and a private walkie-talkie call. The event camera holds the most
 * state: CameraView binds a CameraSessionState's controller to the preview, EventCameraContent
 * starts and stops recordings through that state and mirrors them in isRecording, and
 * runRecordingTimer counts seconds while both agree. A recording's result reaches
 * RecordResultCallback through the onFinished callback given to startRecording, either from
 * CameraX's Finalize event or, with no controller, from stopRecording.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.AudioConfig
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieAnimationState
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.data.ChatData.GuardList_data
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.GuardMessage.GuardMessageList_data
import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import com.draronex.pasbanguard.viewmodel.Mapper.Map_ViewModel
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.osmdroid.views.MapView
import java.io.File
import java.io.IOException
import android.net.Uri

// The pieces UiHelpers' screens call that the first commit does not hold: each one does what its
// call site in UiHelpers.kt asks of it.

object AppIcons {
    /** The guard icon of the chat contact list. */
    fun guard(): ImageVector = Icons.Filled.Person
}

// Admin messages (route AdminMessageScreen).

/** The guard's admin messages: GuardMessageFetchCoroutine pages them into uiStateFlow. */
@Suppress("UNCHECKED_CAST")
val AdminMessageScreen_ViewModel.messages: Flow<PagingData<GuardMessageList_data>>
    get() = uiStateFlow as Flow<PagingData<GuardMessageList_data>>

/**
 * Must be called during composition: collectAsLazyPagingItems remembers its collector and updates
 * the returned items each time new PagingData arrives.
 */
@Composable
fun collectMessageItems(messages: Flow<PagingData<GuardMessageList_data>>): LazyPagingItems<GuardMessageList_data> =
    messages.collectAsLazyPagingItems()

/** One card per loaded message; placeholder rows while the first page loads. */
@Composable
fun AdminMessagesContent(
    messages: LazyPagingItems<GuardMessageList_data>,
    navController: NavController,
    model: AdminMessageScreen_ViewModel,
    controller: NavController,
    interactionSource: MutableInteractionSource,
    context: Context
) {
    // A failed first load goes to AdminMessageCoroutine, which handles a 401 by refreshing the token.
    val refresh = messages.loadState.refresh
    if (refresh is LoadState.Error) {
        // Keyed on the refresh state object, so the handler runs once per distinct error and is
        // cancelled when this branch leaves composition.
        LaunchedEffect(refresh) {
            // navController must really be a NavHostController, or this cast throws
            // ClassCastException inside the effect.
            val holder = ErrorHolder().apply { error = refresh.error }
            // The coroutine object is invoked as a CoroutineScope-receiver block with the effect's
            // scope, so it runs inside the effect and is cancelled with it.
            @Suppress("UNCHECKED_CAST")
            (AdminMessageCoroutine(holder, model, navController as NavHostController, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // While the first page loads: InboxPlaceholderRows (DispatchFunction's op 24).
        if (refresh is LoadState.Loading && messages.itemCount == 0) InboxPlaceholderRows.addTo(this, model)
        // messages[index] also tells the paging library which index is shown, which is what
        // triggers loading the next page as the list nears its end.
        items(messages.itemCount) { index ->
            val message = messages[index]
            // A null entry is a slot not yet loaded; it draws nothing rather than a row.
            if (message != null) {
                // onClickToRead launches updateReadTime on viewModelScope, so the call keeps
                // running when the row scrolls out of composition.
                UiHelpers.GuardMessageItem(
                    message = message,
                    isSeen = 1.0f,
                    onClick = { AttachmentDownloadAction.run(model, context, message) },
                    onClickToRead = { model.viewModelScope.launch { model.repos.updateReadTime(message.Id) } },
                    actionSource = interactionSource
                )
            }
        }
    }
}

/** A message card's body: its text, date and, when it has one, its attachment's name. */
@Composable
fun GuardMessageContent(isSeen: Float, onClick: () -> Unit, message: GuardMessageList_data) {
    // isSeen is the card's alpha: 1.0 draws it fully opaque, 0.5 would draw it half faded.
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp).alpha(isSeen)) {
        // A null description or date shows as empty text instead of failing.
        Text(text = message.Description ?: "", color = Color.Black, fontSize = 13.sp, fontFamily = AppFonts.main)
        Spacer(modifier = Modifier.height(6.dp))
        Text(text = message.CreatedOn ?: "", color = Color.Gray, fontSize = 11.sp, fontFamily = AppFonts.main)
        // Only a message with an attachment name gets the download link, whose click calls
        // onClick.
        if (message.AttachmentFileName != null) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(R.string.message_detail_button_download_file),
                modifier = Modifier.clickable { onClick() },
                color = ThemeColors.primary,
                fontSize = 12.sp,
                fontFamily = AppFonts.main
            )
        }
    }
}

// Guard chat list (route ChatContactScreen).

/** Loads the guard list into sendState once; loaded keeps it from loading again. */
suspend fun loadChatOnce(model: Chat_ViewModel, loaded: MutableState<Boolean>) {
    // loaded is set only after chatLoadCoroutine returns, so if it throws or is cancelled, loaded
    // stays false and a later call tries again.
    chatLoadCoroutine(model)
    loaded.value = true
}

/** The guard list: the body of the response in sendState, one row per guard. */
@Composable
fun ChatScreenContent(navController: NavController, model: Chat_ViewModel) {
    // sendState must hold a DataOrException or this cast throws; its data is used only when it is
    // a retrofit Response, otherwise response is null.
    val response = (model.sendState.value as DataOrException<*, *, *>).data as? retrofit2.Response<*>
    // A null response, a missing body, a body that is not a list, or rows of other types all
    // shrink the result: a body of three guards and one null gives three rows, and none of these
    // gives an empty list.
    val guards = (response?.body() as? List<*>)?.filterIsInstance<GuardList_data>().orEmpty()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Rows have no key, so they are matched by position when the list changes.
        items(guards.size) { index -> UiHelpers.GuardListItem(navController, guards[index]) }
    }
}

// Expanding cards (stations, routines).

@Composable
fun InspectionStationsContent(
    showLabel: Boolean,
    data: List<Any?>,
    viewModel: AdminInspectionPoint_ViewModel,
    context: Context,
    controller: NavController
) {
    // Entries are drawn in white here; the routine and station lists draw theirs in black.
    ItemLines(data, Color.White)
}

@Composable
fun RoutineListContent(showLabel: Boolean, data: List<Any?>, context: Context) {
    ItemLines(data, Color.Black)
}

@Composable
fun StationListContent(showLabel: Boolean, data: List<Any?>, context: Context) {
    ItemLines(data, Color.Black)
}

@Composable
private fun ItemLines(data: List<Any?>, color: Color) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (item in data) {
            // Each entry shows as its toString(), so a null entry prints as the text null and an
            // empty list draws an empty column.
            Text(text = item.toString(), modifier = Modifier.padding(vertical = 4.dp), color = color, fontSize = 12.sp, fontFamily = AppFonts.main)
        }
    }
}

// Sheets, dialogs, menu.

@Composable
fun BottomSheetBody(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Only the top corners are rounded; content is drawn inside a 10 dp padded column.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        color = Color.White
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            content()
        }
    }
}

/** The upload dialog: the upload animation and the percentage sent. */
@Composable
fun UploadDialogContent(
    progress: LottieAnimationState,
    context: Context,
    showDialog: MutableState<Float>,
    composition: LottieCompositionResult,
    viewModel: Envent_ViewModel
) {
    Surface(shape = RoundedCornerShape(14.dp), color = Color.White) {
        Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Progress is given as a lambda, so LottieAnimation reads it each frame.
            LottieAnimation(composition = composition.value, progress = { progress.progress }, modifier = Modifier.size(150.dp))
            // showDialog holds the sent fraction, for example 0.456 × 100 = 45.6, which toInt
            // truncates to 45%.
            Text(text = "${(showDialog.value * 100).toInt()}%", color = ThemeColors.primary, fontFamily = AppFonts.main)
        }
    }
}

@Composable
fun MenuItemContent(Icon: @Composable () -> Unit, title: String) {
    Row(modifier = Modifier.padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // Icon is the caller's composable slot, drawn before a 10 dp gap and the title.
        Icon()
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = title, color = Color.Black, fontSize = 13.sp, fontFamily = AppFonts.main)
    }
}

// Map (MapScreen).

/** The tracking map: TrackingMapFactory (ComposeLambda2's last case) with the screen's arguments. */
fun createMapView(context: Context, model: Map_ViewModel, json: String, startInsp: String, EndInsp: String, mapView: MutableState<Any?>): MapView =
    TrackingMapFactory.create(context, model, startInsp, json, EndInsp, mapView)

/**
 * onDetach runs only when the state holds a MapView; the state is cleared either way, so a second
 * call does nothing.
 */
fun releaseMapView(mapView: MutableState<Any?>) {
    (mapView.value as? MapView)?.onDetach()
    mapView.value = null
}

/** The locate button asks for location to be switched on. */
fun onLocateClick(context: Context) {
    // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the location settings
    // screen.
    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@Composable
fun LocateButtonContent() {
    Box(contentAlignment = Alignment.Center) {
        Image(painter = painterResource(R.drawable.gps_location), contentDescription = "", modifier = Modifier.size(28.dp))
    }
}

// Pedometer.

@Composable
fun PedometerContent(steps: State<Int>) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading steps.value here recomposes the text with each new count.
        Text(text = steps.value.toString(), color = ThemeColors.primary, fontSize = 48.sp, fontFamily = AppFonts.main)
    }
}

// Event video (EventScreen): CameraX's camera controller, preview and video recording.

enum class CaptureMode(val useCases: Int) {
    /**
     * useCases is the controller's use-case flag for the mode, which CameraView passes to
     * setEnabledUseCases.
     */
    Image(CameraController.IMAGE_CAPTURE),
    Video(CameraController.VIDEO_CAPTURE)
}

/**
 * The event camera: a CameraX controller and the recording in progress, if any. On a host without
 * a camera implementation CameraX can't be set up (null controller): the video stand-in records.
 */
class CameraSessionState(private val context: Context) {
    /**
     * An IllegalStateException from the constructor leaves the controller null, and startRecording
     * then keeps the file and callback for stopRecording.
     */
    val controller: LifecycleCameraController? =
        try { LifecycleCameraController(context) } catch (e: IllegalStateException) { null }

    /**
     * Set when a CameraX recording starts and cleared by its Finalize event or by stopRecording.
     */
    var recording: Recording? = null
        private set

    /** Set while the video camera stand-in records. */
    private var standIn: Pair<File, (CaptureOutcome) -> Unit>? = null

    /** A recording runs (CameraX's or the stand-in's). */
    val isRecording: Boolean get() = recording != null || standIn != null

    /**
     * Audio is recorded, so the caller must already hold RECORD_AUDIO; the lint check for it is
     * suppressed here.
     */
    @SuppressLint("MissingPermission")
    fun startRecording(file: File, onFinished: (CaptureOutcome) -> Unit) {
        // With no controller, the file and callback are held until stopRecording produces the
        // video.
        if (controller == null) {
            standIn = file to onFinished
            return
        }
        // Events arrive on the main executor, so recording is changed and onFinished runs on the
        // main thread; only Finalize, the last event of a recording, is handled.
        recording = controller.startRecording(
            FileOutputOptions.Builder(file).build(),
            AudioConfig.create(true),
            ContextCompat.getMainExecutor(context)
        ) { event ->
            if (event is VideoRecordEvent.Finalize) {
                // Cleared before onFinished so that isRecording already reads false when the
                // callback runs.
                recording = null
                // As the recorder's onError (CameraHolder): a failed recording is reported as a CaptureError.
                onFinished(if (event.hasError()) CaptureError(event.error, event.cause?.message ?: "", event.cause) else RecordSuccess(event.outputResults.outputUri))
            }
        }
    }

    /**
     * With nothing recording, each step below does nothing.
     */
    fun stopRecording() {
        // stop() finalizes the file later; onFinished comes afterwards through the Finalize event,
        // while recording is cleared here at once.
        recording?.stop()
        recording = null
        // The held file goes to EventDevices.recordVideo and the URI of the file it returns is
        // reported; an IOException becomes a CaptureError with ERROR_UNKNOWN and the exception's
        // message, or empty text.
        standIn?.let { (file, onFinished) ->
            onFinished(try { RecordSuccess(Uri.fromFile(EventDevices.recordVideo(file))) } catch (e: IOException) { CaptureError(VideoRecordEvent.Finalize.ERROR_UNKNOWN, e.message ?: "", e) })
        }
        standIn = null
    }
}

@Composable
fun CameraView(cameraState: CameraSessionState, captureMode: CaptureMode, enableTorch: Boolean, content: @Composable () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each effect reruns only when its own key changes; with a null controller both do nothing.
    LaunchedEffect(captureMode) { cameraState.controller?.setEnabledUseCases(captureMode.useCases) }
    LaunchedEffect(enableTorch) { cameraState.controller?.enableTorch(enableTorch) }
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = {
                PreviewView(it).apply {
                    // The factory runs once per view, so the controller is bound to the lifecycle
                    // owner seen when the preview was first created.
                    controller = cameraState.controller
                    cameraState.controller?.bindToLifecycle(lifecycleOwner)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
        // Drawn after the preview, so the content lies on top of it.
        content()
    }
}

/** Counts the recording's seconds while it runs; back to zero when it stops. */
suspend fun runRecordingTimer(isRecording: MutableState<Boolean>, cameraState: CameraSessionState, seconds: MutableState<Int>) {
    // When not recording, the count drops to 0 and the function returns at once.
    if (!isRecording.value) {
        seconds.value = 0
        return
    }
    // Both flags must hold, but a stop is seen only after the pending delay: stopping at 3.4 s
    // still lets the count reach 4 unless the coroutine is cancelled first.
    while (isRecording.value && cameraState.isRecording) {
        delay(1000)
        seconds.value = seconds.value + 1
    }
}

/** Back stops a running recording first; otherwise it leaves the screen. */
fun handleEventBack(isRecording: MutableState<Boolean>, navController: NavController, cameraState: CameraSessionState) {
    // Stopping also clears isRecording, so the next back press leaves the screen.
    if (isRecording.value) {
        cameraState.stopRecording()
        isRecording.value = false
    } else {
        navController.popBackStack()
    }
}

/** Over the preview: the running time, the torch switch and the record button. */
@Composable
fun EventCameraContent(
    seconds: MutableState<Int>,
    model: Envent_ViewModel,
    torchEnabled: MutableState<Boolean>,
    isRecording: MutableState<Boolean>,
    capturedFile: MutableState<Any?>,
    cameraState: CameraSessionState,
    context: Context,
    navController: NavController
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The running time shows only while recording.
        if (isRecording.value) {
            Box(modifier = Modifier.align(Alignment.TopCenter).padding(20.dp)) {
                UiHelpers.DurationText(seconds.value, model)
            }
        }
        Row(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(30.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label names what a tap will do, the opposite of the torch's current state.
            Text(
                text = if (torchEnabled.value) "Flash off" else "Flash on",
                modifier = Modifier.clickable { torchEnabled.value = !torchEnabled.value },
                color = Color.White,
                fontFamily = AppFonts.main
            )
            // Red while recording; a tap stops a running recording or starts a new one.
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .clip(CircleShape)
                    .background(if (isRecording.value) Color.Red else Color.White)
                    .clickable {
                        if (isRecording.value) {
                            cameraState.stopRecording()
                            isRecording.value = false
                        } else {
                            // The millisecond timestamp gives each recording its own file in the
                            // cache directory.
                            val file = File(context.cacheDir, "event_${System.currentTimeMillis()}.mp4")
                            cameraState.startRecording(file) {
                                // capturedFile is set only on success and before
                                // RecordResultCallback runs; on an error it keeps its old value.
                                if (it is RecordSuccess) capturedFile.value = file
                                RecordResultCallback.handle(it, model, context, navController)
                            }
                            // Set right after starting; with a controller the result arrives later
                            // through the Finalize event.
                            isRecording.value = true
                        }
                    }
            )
        }
    }
}

// Private walkie-talkie (route WalkieTalkiePv/{username}).

/** True once the microphone was granted and the channel is being used. */
val WalkieTalkiePrivate_ViewModel.talkState: StateFlow<Boolean> get() = isActive

/** The peer's pending push (who is talking to this guard), null when nobody is. */
val WalkieTalkiePrivate_ViewModel.peerState: StateFlow<String?> get() = pushMessage

/**
 * The private walkie-talkie is only used with the microphone granted: then, as DispatchFunction's
 * permission callback does, the call is active and the channel connects to the voice relay.
 */
fun onTalkPermissionResult(model: WalkieTalkiePrivate_ViewModel, granted: Boolean) {
    // A denied permission leaves the call inactive and makes no connection.
    if (!granted) return
    // Any failure during connect is dropped rather than thrown to the caller.
    runCatching {
        // isActive turns true before connect, so talkState shows the talk button even when connect
        // then fails.
        model.isActive.value = true
        // URI.create throws on a malformed relay address, and no connection is made then.
        model.getChannel().connect(java.net.URI.create(voiceRelayUrl(model.application)), ConnectionListener(model, 1))
    }
}

/** The call with pvUser: the ring, press-and-hold to talk, and the exit question on back. */
@Composable
fun WalkieTalkieContent(
    showExitDialog: MutableState<Boolean>,
    navController: NavHostController,
    peerState: State<String?>,
    pvUser: String,
    talkState: State<Boolean>,
    model: WalkieTalkiePrivate_ViewModel
) {
    // Back never leaves directly; it only raises the exit dialog.
    BackHandler { showExitDialog.value = true }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UiHelpers.WalkieTalkieAnimation(pvUser)
        Spacer(modifier = Modifier.height(30.dp))
        // Until talkState turns true, only the loading text shows.
        if (!talkState.value) {
            Text(text = stringResource(R.string.bisim_loading), fontFamily = AppFonts.main)
        } else {
            // With no pending push, the peer line shows empty text.
            Text(text = peerState.value ?: "", fontFamily = AppFonts.main, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(20.dp))
            // Keyed on pvUser, so the gesture detector restarts for another peer; start and stop
            // are launched on viewModelScope, so the gesture ending does not cancel them, and stop
            // follows a cancelled press too.
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.primary)
                    .pointerInput(pvUser) {
                        // As UiCallbackLambda case 6: press starts the talk, release stops it.
                        detectTapGestures(onPress = {
                            model.viewModelScope.launch { StartTalkCoroutine(model, pvUser, null).run(this) }
                            tryAwaitRelease()
                            model.viewModelScope.launch { StopTalkCoroutine(model, pvUser, null).run(this) }
                        })
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(text = stringResource(R.string.drawer_talking), color = Color.White, fontFamily = AppFonts.main)
            }
        }
    }
    if (showExitDialog.value) {
        // Confirm calls release on the model, then pops the screen; dismiss or a tap outside only
        // hides the dialog.
        AlertDialog(
            onDismissRequest = { showExitDialog.value = false },
            text = { Text(text = stringResource(R.string.dialog_back_pressed_text), fontFamily = AppFonts.main) },
            confirmButton = {
                TextButton(onClick = {
                    showExitDialog.value = false
                    model.release()
                    navController.popBackStack()
                }) { Text(text = stringResource(R.string.dialog_back_pressed_btn_ok), fontFamily = AppFonts.main) }
            },
            dismissButton = {
                TextButton(onClick = { showExitDialog.value = false }) {
                    Text(text = stringResource(R.string.dialog_sendMessage_btn_cancel), fontFamily = AppFonts.main)
                }
            }
        )
    }
}
