/*
 * Backs the main screen: on construction it starts the location foreground service when it is not
 * running, asks the repository to sync tracking, starts the speech service when microphone
 * permission is granted, and loads the notification default. It holds the screen's state as flows
 * and Compose states for sync, status, count, the patrol user, loading flags and settings, which
 * are mostly written from outside. It also offers a time-difference helper, an SMS report sender
 * and a decoder for the routine records. When the model is cleared, onCleared stops the location
 * updates.
 */
package com.draronex.pasbanguard.viewmodel.Master

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.telephony.SmsManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.SpeechRecognizer.STTForegroundService
import com.draronex.pasbanguard.Tracking.LocationService
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.HomeData.InspectionPointRoutineRecord
import com.draronex.pasbanguard.data.HomeData.Patrol_User_data
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date
import java.util.Locale
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppContainer
import unnamed.InspectionLineRepository
import unnamed.InspectionViewModel2
import unnamed.LocalDataRepository
import unnamed.LocationProvider
import unnamed.PasbanRepository
import unnamed.formatter

class Main_ViewModel(
    private val repos: LocalDataRepository,
    private val dataStoreManager: AppContainer,
    val tracker: LocationProvider,
    private val repository: PasbanRepository,
    val nfcAdapter: NfcAdapter?,
    inspectionLineRepository: InspectionLineRepository,
    appContext: Context,
) : InspectionViewModel2(appContext, dataStoreManager, inspectionLineRepository, repository) {
    companion  object {
        /**
         * Initial value of the count text, shown as "0".
         */
        const val DEFAULT_COUNT = 0
    }


    init {
        // Scans the running services for LocationService by class name; Integer.MAX_VALUE asks for
        // every entry.
        val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val isServiceRunning = manager.getRunningServices(Integer.MAX_VALUE).any { s ->
            LocationService::class.java.name == s.service.className }
        // The coroutine also checks the service's static serviceIsRunning flag, so the service is
        // started only when both checks say it is not running.
        if(!isServiceRunning){
            viewModelScope.launch ()
            {
                // Start the location service if it is not already running
                if (!LocationService.serviceIsRunning)
                {
                    LocationService.stopServiceifRunning = false
                    val sendIntent = Intent(appContext, LocationService::class.java)
                    // Android expects a service started this way to call startForeground shortly
                    // after it starts.
                    appContext.startForegroundService(sendIntent)
                    // The start above has no action; tracking runs on ACTION_START, which
                    // syncTrackingService sends when the settings allow it (1: a signed-in guard).
                    repository.syncTrackingService(1)
                }
            }
        }
        // The voice commands listen while the microphone may be used.
        if (appContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
            // Runs each time a model is built; if the service is already running, Android delivers
            // the intent to it again instead of creating a second instance.
            appContext.startForegroundService(Intent(appContext, STTForegroundService::class.java))
        viewModelScope.launch {
            // The returned string is discarded here; the call matters for the notification info it
            // may write.
            fetchAppNotificationDefault(appContext)
        }
    }

    //state
    private val appDataState = mutableStateOf(DataOrException<Any, Boolean,Exception>())
    /**
     * The sync flag and status texts start as the string "false", not as a Boolean.
     */
    private val _syncFlagText = MutableStateFlow("false")
    val syncFlagState = _syncFlagText.asStateFlow()
    private val _isSyncing = MutableStateFlow(false)
    val isSyncingState = _isSyncing.asStateFlow()
    private val _statusText = MutableStateFlow("false")
    val statusState = _statusText.asStateFlow()
    private val _countText = MutableStateFlow(DEFAULT_COUNT.toString())
    val countState = _countText.asStateFlow()
    /**
     * Starts as three empty strings; the flow is public and mutable, so other code sets the user
     * directly.
     */
    val patrolUser = MutableStateFlow(Patrol_User_data("","",""))
    val patrolUserState = patrolUser.asStateFlow()
    val isLoading = mutableStateOf(false)
    val isWorking = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    /** Set by MainActivity when a volume key is held (long press) outside the walkie-talkie, login and splash screens. */
    @JvmField val E = mutableStateOf(false)
    /** Set by MainActivity when volume-up is pressed on the Inspection screen. */
    @JvmField val F = mutableStateOf(false)
    /** Home's settings, read by LoadUserDataTask: the notification switch, the walkie-talkie switch, the notification default. */
    val notificationSettingText = mutableStateOf("")
    /**
     * Stays null until something assigns it.
     */
    val isEnabledFlow = mutableStateOf<String?>(null)
    val notificationDefaultState = mutableStateOf("")


    override fun onCleared() {
        tracker.stopUpdates()
    }

    //setting value

    suspend fun loadDataStoreSettings() =
        dataStoreManager.settings.filterNotNull().first()

    // The names logout (DisableNotificationsContinuation) reads the view model's stores by.
    val repository3: PasbanRepository get() = repository
    val repositories: LocalDataRepository get() = repos
    val dataStoreManager3: AppContainer get() = dataStoreManager


    suspend fun fetchAppNotificationDefault(context:Context):String
    {
        // Becomes "true" or "false".
        val value = dataStoreManager.getSystemSetting().appNotificationDefaultEnable.toString()
        if (dataStoreManager.getSystemSetting().appNotificationDefaultEnable)
        {
            // The write runs in its own coroutine, so the read below does not wait for it.
            viewModelScope.launch {
                dataStoreManager.addNotificationInfo(true,  context)
            }
        }
        val noti = dataStoreManager.notificationInfo.first() ?: ""
        // A stored value wins, and the setting's text is used only when nothing is stored (null or
        // empty); for example, with nothing stored and the default on, the result is "true".
        val enable=noti.ifEmpty {
            value
        }
        return enable
    }



    fun getTimeDifference(time2:String): Long {
        // Parses time2 in the device's time zone, with no offset in the pattern; a string that
        // does not match makes parse throw.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val currentTimeMillis: Long = Date().getTime()
        val now=df.parse(time2)
        // Calculate time difference
        val timeDifferenceMillis: Long =  now!!.time- currentTimeMillis

        // Positive when time2 is in the future; for example, a time2 one minute ahead gives about
        // 60000.
        return timeDifferenceMillis
    }

    fun sendSmsReport(context: Context, phoneNumber: String, progress:String, speed:String, smsMessage:String){
        val shareProgram=context.getString(R.string.app_name)
        var stringBuilder=""

        // Below Android 9 the messaging app opens with a prepared body for the user to send; from
        // Android 9 on, the SMS is sent directly.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.P)
        {
            // Opens the messaging app with a prepared message
            stringBuilder= SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()) + "\n" + "\u0633\u06cc\u0633\u062a\u0645 \u06af\u0634\u062a \u0648 \u0646\u06af\u0647\u0628\u0627\u0646\u06cc \u067e\u0627\u0633\u0628\u0627\u0646"
            val intent=Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${phoneNumber}"))
            // Body order: app name, message, timestamp, fixed text, then progress and speed after
            // a space.
            intent.putExtra("sms_body", "$shareProgram\n${smsMessage}\n${stringBuilder}\n $progress,$speed")
            context.startActivity(intent)
        }
        else
        {
            // Sends the SMS directly; needs the SEND_SMS permission
            try {
                stringBuilder= LocalDateTime.now().format(formatter) + "\n" + "\u0633\u06cc\u0633\u062a\u0645 \u06af\u0634\u062a \u0648 \u0646\u06af\u0647\u0628\u0627\u0646\u06cc \u067e\u0627\u0633\u0628\u0627\u0646"
                val smsManager = SmsManager.getDefault()
                // divideMessage splits the text into SMS-sized parts, which are sent together with
                // no sent or delivery intents, so the outcome is not reported. Any exception, such
                // as a missing permission, is only printed.
                val result = smsManager.divideMessage("$shareProgram\n${smsMessage}\n${stringBuilder}\n $progress,$speed")
                smsManager.sendMultipartTextMessage(phoneNumber, null,result , null, null)
            }
            catch (ex:Exception)
            {
                ex.printStackTrace()
            }
        }
    }

    // Reads a gzip-compressed, Java-serialized list
    @Suppress("UNCHECKED_CAST")
    fun deserializeRoutineRecords(compressedData: ByteArray): List<InspectionPointRoutineRecord> {
        // Decodes the same way as InspectionViewModel's deserializer, and its cast does not check
        // the elements either.
        return ObjectInputStream(GZIPInputStream(ByteArrayInputStream(compressedData))).use {
            it.readObject() as List<InspectionPointRoutineRecord>
        }
    }



}
