package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.draronex.pasbanguard.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The screens the code calls as `MainScreens.X(...)` (ComposeContentLambda's restart lambdas).
 */
object MainScreens {

    /**
     * LoginScreen (route "LoginScreen"), put together from the first commit's login pieces:
     * - the header item (logo, login_title, enter_user_pass): ComposeContentLambda2, default kind;
     * - the server-address field (login_baseUrl_title): ServerAddressField, an IconTextField over
     *   the address state;
     * - the address check and save: LoginUrlCheck, ScreenActionLambda's default label (empty, "http://" and
     *   "https://" alone are refused with login_url_empty, else UrlValidationCoroutine stores it and
     *   TextSetter writes the stored form back into the field);
     * - user name and password: ComposeRow.LabeledTextField, each state set by ValueChangeLambda;
     * - the login button: ComposeRow.WidgetButton, its label LoginButtonLabel (login_btn_enter,
     *   or the spinner while Login_ViewModel.loginState is loading), its click LoginClick, ViewModelTask's default kind
     *   (LoginCoroutine with user name, password and "remember me"; LoginCallback opens HomeScreen or
     *   shows user_pass_incorrect).
     * - the language chooser (login_selected_item): LanguageChooser, its choice LanguageChoiceCallback.
     * The fields start with the stored address and, if remembered, the stored credentials. While the
     * first load runs after the login, a dialog says so (FirstLoadDialogContent).
     */
    @JvmStatic
    @Composable
    fun LoginScreen(mainViewModel: Main_ViewModel, navController: NavHostController, loginViewModel: Login_ViewModel = viewModel()) {
        val context = LocalContext.current
        val url = remember { mutableStateOf<Any?>("https://") }
        val username = remember { mutableStateOf<Any?>("") }
        val password = remember { mutableStateOf<Any?>("") }
        val remembered = remember { mutableStateOf<Any?>(false) }
        // Keys are matched against Locale.getDefault().language. Any other language leaves the
        // choice "", and no language shows as chosen.
        val languages = mapOf("en" to "English", "tu" to "Turkish", "ru" to "Russia", "fa" to "فارسی")
        val language = remember { mutableStateOf(languages[Locale.getDefault().language] ?: "") }
        // Runs once per view model and overwrites the initial values with the stored address and,
        // if remembered, the stored credentials.
        LaunchedEffect(loginViewModel) { loginViewModel.loadStoredLogin(url, username, password, remembered) }
        // loading may be null, and comparing with true counts null as not loading.
        val loading = loginViewModel.loginState.value.loading == true
        @Suppress("UNCHECKED_CAST")
        val header = ComposeContentLambda2(10, context) as (@Composable LazyItemScope.() -> Unit)
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(content = header)
            item {
                Fragment(ServerAddressField(url, navController))
                ComposeRow.WidgetButton(Modifier.padding(horizontal = 21.dp), SaveLabel(),
                    { LoginUrlCheck.check(context, url, loginViewModel, url) }, true, 0L, null, currentComposer, 0, 0x30)
            }
            item {
                ComposeRow.LabeledTextField(Modifier, username.value as String, context.getString(AppStringIds.login_user_name), 1,
                    ValueChangeLambda(username, 18), null, null, currentComposer, 0, 0x60)
                ComposeRow.LabeledTextField(Modifier, password.value as String, context.getString(AppStringIds.login_password), 1,
                    ValueChangeLambda(password, 18), null, PasswordVisualTransformation(), currentComposer, 0, 0x20)
            }
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = remembered.value == true, onCheckedChange = { remembered.value = it })
                    Text(stringResource(AppStringIds.login_remember_me))
                }
            }
            item {
                // Disabled while loginState is loading, so a second login cannot start while one
                // runs.
                ComposeRow.WidgetButton(Modifier.fillMaxWidth().padding(horizontal = 21.dp, vertical = 10.dp), LoginButtonLabel(loginViewModel),
                    { LoginClick(loginViewModel, context, username, password, remembered, navController).run() }, !loading, 0L, null,
                    currentComposer, 0, 0x30)
            }
            item { Fragment(LanguageChooser(languages.values.toList(), language, loginViewModel, context)) }
        }
        // While the first load runs after the login (FirstLoadLambda): the loading dialog,
        // FirstLoadDialogContent (ComposeLambdaContent's case 8).
        if (loginViewModel.homeDataState.value.loading == true) {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.refresh_animation))
            val progress = animateLottieCompositionAsState(composition.value, iterations = LottieConstants.IterateForever)
            @Suppress("UNCHECKED_CAST")
            val content = FirstLoadDialogContent(composition, progress) as (@Composable LazyItemScope.() -> Unit)
            Dialog(onDismissRequest = {}) {
                Card { LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) { item(content = content) } }
            }
        }
    }

    /**
     * HomeScreen (route "HomeScreen", ComposableContentLambda kind 1), put together from the first
     * commit's home pieces:
     * - the user card: Main_ViewModel.patrolUser, filled by LoadUserDataTask (display name, user
     *   name, avatar from the server);
     * - the start-task card (IconComposable.scanTaskPage): ScanTaskAction, SuspendTask's case 13;
     * - the alert card (main_btn_start_alert, danger_title): ClickAction label 0 raises Main_ViewModel.E;
     *   beside it the sync card (upload_event_title, sync_title) opens SyncScreen;
     * - the started lines (StartedLines): a tap asks to stop the line;
     * - the walkie-talkie card (IconComposable.walkieTalkiePage), when the system setting enables it;
     * - the menu: each item runs NavigationTask with its action (9-17) or opens its route (Talk:
     *   ChatContactScreen; PedometerScreen), station_details_open_map opens MapRangeScreen with the
     *   stored range, settings shows the tracking level and the routine-notification switch
     *   (Settings), drawer_exist closes the app (CloseAppAction);
     * - exit with its confirm dialog: LogoutAction, ScreenActionLambda's label 5; beside it the refresh,
     *   HomeRefreshAction (label 6), with a loading bar while it runs.
     */
    @JvmStatic
    @Composable
    fun HomeScreen(navController: NavHostController, mainViewModel: Main_ViewModel) {
        val context = LocalContext.current
        // Keyed on the view model, so the user data loads once each time the screen enters
        // composition, not on every recomposition.
        LaunchedEffect(mainViewModel) { LoadUserDataTask(mainViewModel, context)() }
        // An NFC tag read on this screen opens the inspection of the point with its serial (type 1).
        LaunchedEffect(mainViewModel) {
            EnableNfcReaderLambda(mainViewModel, context) { serial ->
                android.os.Handler(android.os.Looper.getMainLooper()).post { navController.navigate("Inspection/$serial/1") }
            }.invoke()
        }
        val user by mainViewModel.patrolUserState.collectAsState()
        // Null until the stored flag is first read. Only the exact string "true" adds the admin
        // menu item.
        val isAdmin by mainViewModel.dataStoreManager3.isAdminFlow.collectAsState(null)
        val exitDialog = remember { mutableStateOf<Any?>(false) }
        // Used on the refresh tap to get the activity's Login_ViewModel rather than one made with
        // the screen.
        val owner = context.activityOwner()
        val settingsOpen = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        @Suppress("UNCHECKED_CAST")
        val accuracyHeader = ComposeContentLambda2(0, context) as (@Composable LazyItemScope.() -> Unit)
        val menu = listOf(
            Triple(IconComposable.formIcon, AppStringIds.drawer_checkpoint, NavigationTask(navController, 11)),
            Triple(IconComposable.alarmIcon, AppStringIds.main_tab_routines, NavigationTask(navController, 10)),
            Triple(IconComposable.messageIcon, AppStringIds.drawer_recieve_messages, NavigationTask(navController, 9)),
            Triple(IconComposable.smsIcon, AppStringIds.drawer_talking, { navController.navigate("ChatContactScreen") }),
            Triple(IconComposable.galleryAddIcon, AppStringIds.event_image, NavigationTask(navController, 16)),
            Triple(IconComposable.videoAddIcon, AppStringIds.event_video, NavigationTask(navController, 17)),
            Triple(IconComposable.voiceAddIcon, AppStringIds.event_audio, NavigationTask(navController, 15)),
            Triple(IconComposable.clipboardIcon, AppStringIds.drawer_sync, { navController.navigate("SyncScreen") }),
            Triple(IconComposable.dangerIcon, AppStringIds.ContactUs, { navController.navigate("ContactScreen") }),
            Triple(IconComposable.gpsLocationIcon, R.string.pedometer, { navController.navigate("PedometerScreen") }),
            Triple(IconComposable.defaultMapIcon, AppStringIds.station_details_open_map, { scope.launch { openRangeMap(context) } }),
            Triple(IconComposable.editIcon, AppStringIds.settings, { settingsOpen.value = !settingsOpen.value }),
            Triple(IconComposable.exitIcon, AppStringIds.drawer_exist, { CloseAppAction(mainViewModel, context).perform() })
        ) + (if (isAdmin == "true") listOf(Triple(IconComposable.adminIcon, AppStringIds.AdminInspection, NavigationTask(navController, 13))) else emptyList())
        LazyColumn(modifier = Modifier.fillMaxSize().padding(10.dp)) {
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(5.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(model = user.avatar, contentDescription = null, modifier = Modifier.size(60.dp),
                        placeholder = painterResource(R.drawable.avatar), error = painterResource(R.drawable.avatar))
                    Column(modifier = Modifier.weight(1f).padding(horizontal = 10.dp)) {
                        Text(user.displayName)
                        Text(user.username)
                    }
                    // The refresh (HomeRefreshAction, ScreenActionLambda's label 6): the login and home data anew.
                    // Its Login_ViewModel is the activity's, got on the tap: made with the screen, it would ask for permissions there.
                    IconButton(onClick = { HomeRefreshAction(mainViewModel, context, navController, ViewModelProvider(owner)[Login_ViewModel::class.java]).invoke() }) {
                        Fragment(IconComposable.refreshIcon)
                    }
                    IconButton(onClick = { exitDialog.value = true }) { Fragment(IconComposable.exitIcon) }
                }
            }
            // The bar is its own list item and appears only while isLoading is true.
            if (mainViewModel.isLoading.value) item { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
            item {
                // Until the admin flag has been read, ScanTaskAction receives "" in its place.
                Card(onClick = { ScanTaskAction.run(isAdmin ?: "", navController, context) }, modifier = Modifier.fillMaxWidth().padding(5.dp)) {
                    Fragment(IconComposable.scanTaskPage)
                }
            }
            item {
                Row(modifier = Modifier.fillMaxWidth()) {
                    HomeCard(Modifier.weight(1f), IconComposable.dangerIcon, AppStringIds.main_btn_start_alert, AppStringIds.danger_title) {
                        ClickAction(mainViewModel, 0).invoke()
                    }
                    HomeCard(Modifier.weight(1f), IconComposable.refreshIcon, AppStringIds.upload_event_title, AppStringIds.sync_title) {
                        navController.navigate("SyncScreen")
                    }
                }
            }
            item { StartedLines(mainViewModel, navController) }
            // The walkie-talkie card shows only when the setting is exactly "true".
            if (mainViewModel.isEnabledFlow.value == "true") item {
                Card(onClick = { NavigationTask(navController, 7).invoke() }, modifier = Modifier.fillMaxWidth().padding(5.dp)) {
                    Fragment(IconComposable.walkieTalkiePage)
                }
            }
            items(menu.size) { index ->
                val (icon, label, action) = menu[index]
                Row(modifier = Modifier.fillMaxWidth().clickable { action.invoke() }.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Fragment(icon)
                    Text(stringResource(label), modifier = Modifier.padding(horizontal = 10.dp))
                }
            }
            // The accuracy header and the settings appear below the menu, only while the settings
            // item is toggled open.
            if (settingsOpen.value) {
                item(content = accuracyHeader)
                item { Settings(mainViewModel) }
            }
        }
        // The flag is typed Any?, so it is compared with true rather than used as a Boolean.
        if (exitDialog.value == true) {
            AlertDialog(
                onDismissRequest = { exitDialog.value = false },
                text = { Text(stringResource(AppStringIds.dialog_log_out_text)) },
                confirmButton = {
                    TextButton(onClick = { LogoutAction.run(exitDialog, navController, context, mainViewModel) }) {
                        Text(stringResource(AppStringIds.dialog_log_out_btn_ok))
                    }
                },
                dismissButton = { TextButton(onClick = { exitDialog.value = false }) { Text(stringResource(AppStringIds.dialog_log_out_btn_cancel)) } }
            )
        }
    }

    /**
     * Home's settings under location_accuracy: the tracking levels (TrackingLevelAction; 4 the last
     * known position, 2 and 1 the fused provider's balanced and high accuracy, 3 GPS) and the
     * routine-notification switch (RoutineNotificationToggle), each showing its stored value.
     */
    @Composable
    private fun Settings(mainViewModel: Main_ViewModel) {
        val context = LocalContext.current
        // The level is stored as text and compared with "$value". For example, the medium level 2
        // matches "2", and the initial "" matches no level.
        val level by mainViewModel.dataStoreManager3.providerName.collectAsState("")
        val notif by mainViewModel.dataStoreManager3.notificationInfo.collectAsState(null)
        // remember(notif) rebuilds the switch state whenever the stored value changes, so a toggle
        // is replaced by whatever the store next emits.
        val notify = remember(notif) { mutableStateOf<Any?>(notif == "true") }
        val levels = listOf(AppStringIds.accuracy_low to 4, AppStringIds.accuracy_medium to 2, AppStringIds.accuracy_high to 1, AppStringIds.accuracy_gps to 3)
        Column(modifier = Modifier.padding(10.dp)) {
            levels.forEach { (label, value) ->
                Row(modifier = Modifier.fillMaxWidth().selectable(level == "$value") { TrackingLevelAction.run(mainViewModel, mutableIntStateOf(value), context) },
                    verticalAlignment = Alignment.CenterVertically) {
                    // onClick is null so the row's selectable is the only click target and one tap
                    // acts once. The Switch below works the same way with toggleable.
                    RadioButton(selected = level == "$value", onClick = null)
                    Text(stringResource(label))
                }
            }
            Row(modifier = Modifier.fillMaxWidth().toggleable(notify.value == true) { RoutineNotificationToggle(context, mainViewModel, notify).onToggle(it) },
                verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(AppStringIds.enable_routin_notif), modifier = Modifier.weight(1f))
                Switch(checked = notify.value == true, onCheckedChange = null)
            }
        }
    }

    /** One of the home's two side-by-side cards (ComposeLambdaContent's alert and sync cards): icon, title, text. */
    @Composable
    private fun HomeCard(modifier: Modifier, icon: Function2<*, *, *>, title: Int, text: Int, onClick: () -> Unit) {
        Card(onClick = onClick, modifier = modifier.padding(5.dp)) {
            Column(modifier = Modifier.padding(15.dp)) {
                Fragment(icon)
                Text(stringResource(title))
                Text(stringResource(text))
            }
        }
    }

    /** Composes a content lambda of the first commit (a `Function2<Composer, Int, *>`) in place. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Fragment(content: Function2<*, *, *>) {
        (content as (@Composable () -> Unit)).invoke()
    }

    /** The save button's label (login_baseUrl_btn). */
    private fun SaveLabel(): Function2<*, *, *> {
        val label: @Composable () -> Unit = { Text(stringResource(AppStringIds.login_baseUrl_btn)) }
        // The cast relies on the same Function2 shape of composable lambdas, so Fragment can
        // compose the label.
        return label as Function2<*, *, *>
    }
}
