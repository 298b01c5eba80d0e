/*
 * Builds the group channel screen from the view model's flows: the users on the channel, who holds
 * the push, the loading flag, and the stored user name. On entry it asks for the microphone
 * permission and starts the channel without waiting for the answer. Leaving composition releases
 * the channel. Touch events on the round button go to the push-to-talk callback, which is also
 * handed the pressed state that picks the button's colour.
 */
package unnamed

import android.Manifest
import android.view.MotionEvent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkie_ViewModel

/**
 * Route WalkieTalkie, the group channel: connects on entry (walkieTalkieCoroutine) after
 * asking for the microphone, lists the guards on the channel (ScreenContentLambda2's case 2: the
 * list, or the loading text while isActive), a tap on one opening the private call
 * (PrivateCallAction), shows who holds the push and has the push-to-talk button
 * (ViewCallbackLambda case 19). Leaving the screen releases the channel.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WalkieTalkieGroupScreen(host: NavHostController, model: WalkieTalkie_ViewModel = viewModel()) {
    val context = LocalContext.current
    val users = model.usersState.collectAsState()
    val talking = model.pushMessage.collectAsState()
    val loading = model.isActive.collectAsState()
    // Null until the data store first emits. The State itself goes to PrivateCallAction, so a tap
    // reads whatever name is current at that moment.
    val ownName = model.dataStore.currentUser.collectAsState(null)
    // Kept across recompositions; while true the button is drawn gray instead of in the theme
    // colour.
    val pressed = remember { mutableStateOf(false) }
    // The result callback is empty: the screen does nothing with a grant or a denial.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recomposition. launch returns at once, so the channel starts while the permission request is
    // still pending.
    LaunchedEffect(Unit) {
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        model.walkieTalkieCoroutine()
    }
    // Runs when the screen leaves composition, as the counterpart of the start above.
    DisposableEffect(Unit) { onDispose { model.release() } }
    @Suppress("UNCHECKED_CAST")
    val pushToTalk = ViewCallbackLambda(19, pressed, model) as (MotionEvent) -> Boolean
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.bisim), fontFamily = AppFonts.main)
        Spacer(modifier = Modifier.height(10.dp))
        // While loading is true, the spinner and the loading text take the list's place.
        if (!loading.value) {
            // weight(1f) gives the list the height left over, so the push holder's name and the
            // button stay at the bottom however long the list is.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                items(users.value) { user ->
                    Text(
                        text = user,
                        fontFamily = AppFonts.main,
                        modifier = Modifier.fillMaxWidth()
                            .clickable { PrivateCallAction(context, ownName, host, user).invoke() }
                            .padding(12.dp)
                    )
                }
            }
        } else {
            CircularProgressIndicator(modifier = Modifier.size(28.dp), color = ThemeColors.primary)
            Spacer(modifier = Modifier.height(10.dp))
            Text(text = stringResource(R.string.bisim_loading), fontFamily = AppFonts.main, modifier = Modifier.weight(1f))
        }
        // When nobody holds the push the value is null, and an empty text is shown.
        Text(text = talking.value ?: "", fontFamily = AppFonts.main)
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .size(120.dp)
                .clip(CircleShape)
                .background(if (pressed.value) Color.Gray else ThemeColors.primary)
                .pointerInteropFilter(onTouchEvent = pushToTalk),
            contentAlignment = Alignment.Center
        ) {
            Text(text = stringResource(R.string.drawer_talking), color = Color.White, fontFamily = AppFonts.main)
        }
    }
}
