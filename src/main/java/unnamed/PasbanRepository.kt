/*
 * Collects the app's server calls and its device helpers (camera, location, permissions, network,
 * sound and vibration) behind one class built from a context, the API service, the preference
 * container, a Gson instance and the local store. Most network methods read the base URL from
 * appContainer.baseUrl, add an endpoint path, call apiService and wrap the result or the caught
 * exception in a DataOrException, so callers check e instead of catching. Some methods create a
 * new holder on each call and others reuse one shared instance, so a result a caller kept may
 * still change. The camera methods must set cameraExecutor before takePhoto runs. submitInspection
 * queues an inspection in localStore when the failure is network-related.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.location.LocationManager
import android.media.ExifInterface
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener as PermissionRequestListener
import com.draronex.pasbanguard.NotificationManager.MyNotificationPublisher
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.Tracking.LocationService
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.EventData.FcmNotification
import com.draronex.pasbanguard.data.Inspection.InspectionLineRequest
import com.draronex.pasbanguard.data.Inspection.Inspection_data
import com.draronex.pasbanguard.data.Inspection.Inspection_task_data
import com.draronex.pasbanguard.data.Setting.GetSystemSetting_data
import com.draronex.pasbanguard.data.Login_data
import com.draronex.pasbanguard.data.HomeData.Home_data
import com.draronex.pasbanguard.data.Tracking.Tracking_data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.net.ConnectException
import java.net.NetworkInterface
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Everything this class uses comes in through the constructor. appContext is taken from context,
 * and it is what toasts, system services and file paths use.
 */
class PasbanRepository(
    private val context: Context,
    private val apiService: ApiService,

    private val appContainer: AppContainer,
    private val gson: Gson,
    private val localStore: LocalDataRepository
) {
    @JvmField
    val appContext: Context = context.applicationContext
    /** Java callers read it both as the field and through its getter. */
    fun getAppContext(): Context = appContext
    /**
     * Read-only access to the same preference container the network methods use for baseUrl,
     * guardKey and settings.
     */
    val preferences: AppContainer get() = appContainer
    /**
     * Stays null until the listener in startCamera runs on the main executor and assigns the
     * provider.
     */
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Assigned by startCamera and runWithCallback before they call takePhoto. takePhoto reads it,
     * so calling takePhoto before either of them throws UninitializedPropertyAccessException.
     */
    lateinit var cameraExecutor: ExecutorService
    /**
     * login replaces this holder with a new instance at the start of each call, after it has read
     * the base URL.
     */
    private var loginState: DataOrException<Response<Login_data>, Boolean, Exception> = DataOrException()
    /**
     * refreshToken replaces this holder with a new instance before anything else runs.
     */
    private var refreshTokenState: DataOrException<Any?, Boolean, Exception?> = DataOrException()

    /**
     * getSystemSetting replaces this holder with a new instance on each call.
     */
    private var systemSettingState: DataOrException<Response<GetSystemSetting_data>, Boolean, Exception> = DataOrException()
    /**
     * getHome replaces this holder with a new instance on each call.
     */
    private var homeState: DataOrException<Response<Home_data>, Boolean, Exception> = DataOrException()
    /**
     * Holds the results of addGuardLogin, which replaces it on each call.
     */
    private var guardListState: DataOrException<Any?, Boolean, Exception?> = DataOrException()
    /**
     * Holds the results of getGuardChats, which replaces it on each call.
     */
    private var guardChatsState: DataOrException<Any?,Boolean,Exception?> = DataOrException()
    /**
     * Holds the results of getGuardList, which replaces it on each call.
     */
    private var guardListResultState: DataOrException<Any?,Boolean,Exception?> = DataOrException()
    /**
     * Holds the results of updateReadTime, which replaces it on each call.
     */
    private var readTimeState: DataOrException<ResponseBody?, Boolean, Exception?> = DataOrException()
    /**
     * Holds the results of addGuardPosition, which replaces it on each call.
     */
    private var positionState: DataOrException<ResponseBody?, Boolean, Exception?> = DataOrException()
    /**
     * Holds the results of submitInspection, which replaces it on each call.
     */
    private var inspectionState: DataOrException<Response<*>?, Boolean, Exception?> = DataOrException()
    /**
     * Holds the results of updateCoordinate, which replaces it on each call.
     */
    private var coordinateState: DataOrException<Response<Unit>?, Boolean, Exception?> = DataOrException()
    /**
     * A single val instance that every stopLineInspection call mutates and returns. Callers
     * therefore all hold the same object.
     */
    private val stopLineState  = DataOrException<ResponseBody?, Boolean, Exception?>()
    /**
     * A single val instance shared by every stopLineInspections call, in the same way as
     * stopLineState.
     */
    private val stopLinesState = DataOrException<ResponseBody?, Boolean, Exception?>()
    private val guardAndroidIdState = DataOrException<Any?, Boolean, Exception?>()
    private val loadingState: MutableState<DataOrException<Boolean?, Boolean, Exception>> = mutableStateOf(DataOrException(null, false, Exception("")))





    /**
     * Sends one inspection as multipart text parts, indexed task parts and an optional photo part.
     * If the call fails on the network and this is not a resend, the same data is queued locally
     * with IsOfflineSync = true. On any failure it shows a toast, posts a crash report and returns
     * the state with e set. imagePath is used only for the queued copy.
     */
    suspend fun submitInspection(
        token: String,
        altitude: String?,
        longitude: String?,
        latitude: String?,
        inspectionDate: Long,
        inspectionPointId: String,
        macAddress: String,
        description: String,
        isOfflineSync: Boolean,
        inspectionTasks: List<Inspection_task_data>,
        file: MultipartBody.Part?,
        imagePath: String? = null
    ): DataOrException<Response<*>?, Boolean, Exception?> {
        // A new holder for each submission, so an earlier caller's result is not overwritten.
        inspectionState = DataOrException()

        inspectionState.loading = true

        return try {
            // A null coordinate gives a null body here rather than an empty string, so that field
            // goes to apiService as null.
            val altitudeBody = altitude?.toRequestBody("text/plain".toMediaTypeOrNull())
            val longitudeBody = longitude?.toRequestBody("text/plain".toMediaTypeOrNull())
            val latitudeBody = latitude?.toRequestBody("text/plain".toMediaTypeOrNull())
            // The date is sent as the Long's decimal text under the form name InspectionDate; for
            // example, 42 becomes "42".
            val dateBody = MultipartBody.Part.createFormData("InspectionDate",
            inspectionDate.toString())


            val pointIdBody = inspectionPointId.toRequestBody("text/plain".toMediaTypeOrNull())
            val macAddressBody = macAddress.toRequestBody("text/plain".toMediaTypeOrNull())
            val descBody = description.toRequestBody("text/plain".toMediaTypeOrNull())
            // The flag travels as the text "true" or "false".
            val offlineSyncBody = isOfflineSync.toString().toRequestBody("text/plain".toMediaTypeOrNull())

            // Produces two parts per task with indexed names (see buildInspectionTaskParams); an
            // empty task list adds no parts.
            val taskParams = buildInspectionTaskParams(inspectionTasks)

            inspectionState.data = apiService.insertInspection(
                token,
                altitudeBody,
                longitudeBody,
                latitudeBody,
                dateBody,
                pointIdBody,
                macAddressBody,
                descBody,
                offlineSyncBody,
                taskParams,
                file
            )

            // On success loading is reset here, and on failure it is reset in the catch block.
            inspectionState.loading = false
            inspectionState

        } catch (e: Exception) {
            // در صورت قطعی شبکه، بازرسی برای ارسال بعدی ذخیره می‌شود
            if (!isOfflineSync && (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException)) {
                // Only UnknownHostException, ConnectException and SocketTimeoutException queue the
                // inspection locally; any other failure, such as a server error or a serialization
                // problem, is reported and returned but nothing is stored for a later send. A resend
                // from the queue (isOfflineSync) is still stored there, so it is not queued again.
                val request = Inspection_data(
                    Altitude = altitude,
                    Longitude = longitude,
                    Latitude = latitude,
                    InspectionUserImage = imagePath ?: "",
                    InspectionDate = inspectionDate,
                    InspectionPointId = inspectionPointId,
                    InspectionPointRecordTasks = inspectionTasks.ifEmpty { emptyList() },
                    MacAddress = macAddress,
                    Description = description,
                    IsOfflineSync = true,
                )
                // The queued copy records the photo only by imagePath (an empty string when it is
                // null), not by the multipart part.
                localStore.saveInspection(request)
            }

            // گزارش خطا همراه با داده‌های درخواست
            val report = buildString {
                // The report holds the exception type, message, cause and the first 500 characters
                // of the stack trace, then every request field except the photo.
                appendLine("Exception: ${e.javaClass.simpleName}")
                appendLine("Message: ${e.message}")
                appendLine("Cause: ${e.cause}")
                appendLine("StackTrace: ${e.stackTraceToString().take(500)}")
                appendLine("--- Extra Data ---")
                appendLine("altitude = $altitude")
                appendLine("longitude = $longitude")
                appendLine("latitude = $latitude")
                appendLine("inspectionDate = $inspectionDate")
                appendLine("inspectionPointId = $inspectionPointId")
                appendLine("macAddress = $macAddress")
                appendLine("description = $description")
                appendLine("isOfflineSync = $isOfflineSync")
                appendLine("inspectionTasks = $inspectionTasks")
            }

            // A Toast needs a thread with a Looper, and this suspend function may be running on a
            // background dispatcher, so the toast is posted to Main without waiting for it.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(appContext, e.message, Toast.LENGTH_SHORT).show()
            }

            // The installed package's versionName goes with the crash report, together with the
            // Android release string.
            val versionName = appContext.packageManager
                .getPackageInfo(appContext.packageName, 0).versionName
            // The crash report is sent from inside the catch block. If this call throws, that
            // exception is printed and the original failure is still returned.
            try {
                apiService.postCrashReport(
                    crashReportUrl(appContext),
                    report,
                    Build.VERSION.RELEASE ?: "unknown",
                    versionName
                )
            } catch (reportError: Exception) {
                reportError.printStackTrace()
            }

            // The exception is stored so the caller can tell a failure apart from a response.
            inspectionState.e = e
            inspectionState.loading = false
            inspectionState
        }
    }



    /**
     * Posts the login body to the get-token endpoint and keeps the whole Retrofit Response, which
     * carries the HTTP code and the parsed Login_data, in data.
     */
    suspend fun login(body: RequestBody): DataOrException<Response<Login_data>, Boolean, Exception> {
        return try {
            val baseUrl = appContainer.baseUrl.first()



            Log.d("LOGIN", "URL → $baseUrl/api/account/get-token")
            Log.d("LOGIN", "BODY → $body")

            loginState = DataOrException()

            this.loginState.loading = true

            // فراخوانی API
            val result = apiService.getToken(
                "${appContainer.baseUrl.first()}/api/account/get-token",
                body
            )
            // Because the API returns a Response, an HTTP error such as 401 arrives here as data
            // with isSuccessful false. Only I/O, conversion or URL failures reach the catch.
            loginState.data = result
            Log.d("LOGIN", "RESPONSE → ${loginState.data}")
            loginState

        } catch (e: Exception) {
            loginState.e = e

            Log.e("LOGIN_ERROR", "Error in Login: ${e.message}")

            e.printStackTrace()
            loginState
        }
    }

    /**
     * Posts the token part and the information body to add-guard-login. The result is kept in
     * guardListState, which this method replaces on each call.
     */
    suspend fun addGuardLogin(
        token: MultipartBody.Part,
        information: RequestBody
    ): DataOrException<Any?, Boolean, Exception?> {
        return try {
            // ساخت لودر مخصوص این تماس

            guardListState = DataOrException()
            // loader and guardListState are the same object; the catch block writes e through the
            // field.
            val loader = guardListState

            loader.loading = true


            val baseUrl = appContainer.baseUrl.first()
            // فراخوانی API
            val result = apiService.addGuardLogin(
                "$baseUrl/api/account/add-guard-login",
                token,
                information
            )

            loader.data = result
            loader

        } catch (e: Exception) {
            guardListState.e = e
            e.printStackTrace()
            guardListState
        }
    }


    /**
     * Posts information to refresh-token. The holder is recreated before the try, so a failure
     * while reading the base URL is also recorded on the new instance.
     */
    suspend fun refreshToken(
        information: RequestBody
    ): DataOrException<Any?, Boolean, Exception?> {
        refreshTokenState = DataOrException()
        return try {
            refreshTokenState.loading = true

            val baseUrl = appContainer.baseUrl.first()
            val result = apiService.refreshToken(
                "$baseUrl/api/account/refresh-token",

                information
            )


            refreshTokenState.data = result
            refreshTokenState
        } catch (e: Exception) {
            refreshTokenState.e = e
            e.printStackTrace()
            refreshTokenState
        }
    }




    /**
     * GETs the server's system settings. The holder is recreated before the try, so every failure
     * is recorded on the instance this call returns.
     */
    suspend fun getSystemSetting(): DataOrException<Response<GetSystemSetting_data>, Boolean, Exception> {

        systemSettingState = DataOrException()

        return try {
            // فعال کردن لودر

            this.systemSettingState.loading = true

            // فراخوانی API

            val baseUrl = appContainer.baseUrl.first()
            // The trailing comma leaves the URL as the only argument.
            val result = apiService.getSystemSetting(
                "$baseUrl/api/home/get-system-setting",
            )

            // موفقیت
            this.systemSettingState.data = result

            this.systemSettingState

        } catch (e: Exception) {
            // خطا
            this.systemSettingState.e = e
            e.printStackTrace()

            this.systemSettingState
        }
    }

    /**
     * Fetches the home-screen data from api/home/get and returns the Response in a new holder.
     */
    suspend fun getHome(): DataOrException<Response<Home_data>, Boolean, Exception> {
        // ساخت لودر مخصوص این تماس
        this.homeState = DataOrException()

        return try {
            // فعال‌سازی لودر

            this.homeState.loading = true

            val baseUrl = appContainer.baseUrl.first()
            val result = apiService.getHome(
                "$baseUrl/api/home/get",

            )
            // ست کردن نتیجه در لودر
            this.homeState.data = result

            this.homeState

        } catch (e: Exception) {
            // مدیریت خطا
            this.homeState.e = e


            e.printStackTrace()
            this.homeState
        }
    }

    /**
     * Fetches the guard list from api/Chat/GetGuardList. The result is stored untyped (Any?), so
     * callers cast it themselves.
     */
    suspend fun getGuardList(): DataOrException<Any?, Boolean, Exception?> {
        // ساخت دیتا لودر جدید
        this.guardListResultState = DataOrException()
        return try {
            // فعال کردن لودر

            this.guardListResultState.loading = true


            val baseUrlList = appContainer.baseUrl.first()
            // فراخوانی API

            val result = apiService.getGuardList(
                "$baseUrlList/api/Chat/GetGuardList",

            )


            this.guardListResultState.data = result


            this.guardListResultState
        } catch (e: Exception) {
            this.guardListResultState.e = e

            e.printStackTrace()
            this.guardListResultState
        }
    }

    /**
     * Fetches the guard's chats from api/Chat/GetGuardChats. Like getGuardList, it stores the
     * result as Any?.
     */
    suspend fun getGuardChats(): DataOrException<Any?, Boolean, Exception?> {

        // ساخت دیتا لودر جدید
        this.guardChatsState = DataOrException()
        return try {
            // فعال کردن لودر

            this.guardChatsState.loading = true

            val baseUrlList = appContainer.baseUrl.first()

            // فراخوانی API
            val result = apiService.getGuardChats(
                "$baseUrlList/api/Chat/GetGuardChats",

            )


            this.guardChatsState.data = result


            this.guardChatsState
        } catch (e: Exception) {
            this.guardChatsState.e = e

            e.printStackTrace()
            this.guardChatsState
        }
    }

    /**
     * Marks a chat as read on the server by sending only the chat id.
     */
    suspend fun updateReadTime(
        chatId: Int
    ): DataOrException<ResponseBody?, Boolean, Exception?> {

        // ساخت دیتا لودر جدید
        this.readTimeState = DataOrException()

        return try {
            // فعال کردن لودر
            this.readTimeState.loading = true

            val baseUrlList = appContainer.baseUrl.first()
            // The id is sent as its decimal string; for example, chatId 57 becomes "57".
            val body = chatId.toString()

            // فراخوانی API
            val result = apiService.updateReadTime(
                "$baseUrlList/api/guard-message/update-read-time",

                body
            )

            // ست کردن نتایج

            this.readTimeState.data = result

            this.readTimeState
        } catch (e: Exception) {
            this.readTimeState.e = e


            e.printStackTrace()
            this.readTimeState
        }
    }



    /**
     * Posts a caller-built position body to add-guard-position. uploadTracking and sync call the
     * same endpoint with a JSON list.
     */
    suspend fun addGuardPosition(
        information: RequestBody
    ): DataOrException<ResponseBody?, Boolean, Exception?> {

        // ساخت دیتا لودر جدید
        this.positionState = DataOrException()

        return try {
            // فعال کردن لودر

            this.positionState.loading = true


            val baseUrlList = appContainer.baseUrl.first()
            // فراخوانی API
            val result = apiService.addGuardPosition(
                "$baseUrlList/api/account/add-guard-position",

                information
            )
            // ست کردن نتایج

            this.positionState.data = result

            this.positionState
        } catch (e: Exception) {
            this.positionState.e = e


            e.printStackTrace()
            this.positionState
        }
    }

    /**
     * Logs the guard out on the device. It wipes session and preference data, the local store and
     * its inspection, tracking and offline queues, disables the notification receiver and stops
     * location tracking. Last, on the main dispatcher, it clears the stored user, token and guard
     * id.
     */
    suspend fun resetAppState() {
        appContainer.clearSession()
        localStore.clearAll()
        // guardKey is read after clearSession and clearAll have run, and it selects which guard's
        // queued inspections and trackings are removed.
        localStore.removeInspections(appContainer.guardKey.first())
        localStore.removeTrackings(appContainer.guardKey.first())
        localStore.clearOfflineQueue()
        appContainer.clearSession()
        appContainer.clearPreferences()

        // غیرفعال کردن Receiver
        val receiver = ComponentName(appContext, MyNotificationPublisher::class.java)
        // While it is disabled, the system delivers no broadcasts to MyNotificationPublisher.
        // DONT_KILL_APP keeps the running process alive while the setting changes.
        appContext.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )


       // Stops LocationService so no more positions are tracked after logout.
       stopLocationService()
        withContext(Dispatchers.Main) {

            localStore.clearUser()
            localStore.clearToken()
            localStore.saveGuardId(null)

        }

    }

    /**
     * stopLineState is shared and never recreated; e from an earlier failure is cleared at the
     * start of each call. On failure, loading remains true, because only the success path resets it.
     */
    suspend fun stopLineInspection(
        id: Int
    ): DataOrException<ResponseBody?, Boolean, Exception?> {

        try {
            stopLineState.e = null
            stopLineState.loading = true
            // The variable holds the full endpoint URL, not only the base.
            val baseUrl = "${appContainer.baseUrl.first()}/api/inspection-line/stop-line-inspection"

            // The JSON body is built from the line id, the literal false and the current time from
            // DateHelper.now().
            val json = gson.toJson(InspectionLineRequest(id, false, DateHelper.now()))
            val body = json.toRequestBody("application/json".toMediaType())


            // loading is set back to false only after the response is stored.
            stopLineState.data = apiService.stopLineInspection(baseUrl, body)
            stopLineState.loading = false
        } catch (e: Exception) {
            stopLineState.e = e
            e.printStackTrace()
        }

        return stopLineState
    }

    /** Fetches the started line [inspectionId] (InspectionViewModel2.fetchInspectionData); a failure is kept in e. */
    suspend fun getInspectionData(inspectionId: Int): DataOrException<Response<ResponseBody>?, Boolean, Exception?> {
        // A new holder, created already loading, for each call; loading is cleared on both paths
        // before it returns.
        val state = DataOrException<Response<ResponseBody>?, Boolean, Exception?>(loading = true)
        try {
            // The id is placed directly in the path; for example, 12 gives
            // .../api/inspection-line/get/12.
            state.data = apiService.getInspectionData("${appContainer.baseUrl.first()}/api/inspection-line/get/$inspectionId")
        } catch (e: Exception) {
            state.e = e
        }
        state.loading = false
        return state
    }

    /**
     * Stops several lines with a caller-built body. It reuses apiService.stopLineInspection, and
     * only the URL (stop-line-inspections) differs from the single-line call.
     */
    suspend fun stopLineInspections(information: RequestBody): DataOrException<ResponseBody?, Boolean, Exception?> {

        try {
            // فعال کردن لودر
            stopLinesState.e = null
            stopLinesState.loading = true

            val baseUrlList = appContainer.baseUrl.first()

            // فراخوانی API
            val result = apiService.stopLineInspection(
                "$baseUrlList/api/inspection-line/stop-line-inspections",
                information

            )

            // ست کردن نتیجه در لودر
            stopLinesState.data = result
            stopLinesState.loading = false
        } catch (e: Exception) {
            stopLinesState.e = e
            e.printStackTrace()
        }

        return stopLinesState
    }

    /**
     * Posts new coordinates for an inspection point and keeps the Response<Unit>, so callers judge
     * success by its HTTP code.
     */
    suspend fun updateCoordinate(
        information: RequestBody
    ): DataOrException<Response<Unit>?, Boolean, Exception?> {

        // ساخت دیتا لودر جدید
        this.coordinateState = DataOrException()

        return try {
            // فعال کردن لودر

            this.coordinateState.loading = true

            val baseUrlList = appContainer.baseUrl.first()
            // فراخوانی API

            val result = apiService.updateCoordinate(
                "$baseUrlList/api/inspection-point/update-coordinate",

                information
            )
            // ست کردن نتایج


            this.coordinateState.data = result

            this.coordinateState
        } catch (e: Exception) {
            e.printStackTrace()
            this.coordinateState
        }
    }





    /**  درخواست مجوزهای داده شده از کاربر */
    fun requestPermissions(permissions: Array<String>) {

        // Requests the permissions with the application context. The listener is the library's
        // base listener, so no result comes back here; callers can check afterwards with
        // hasPermissions.
        Dexter.withContext(appContext)
            .withPermissions(*permissions)
            .withListener(PermissionRequestListener())
            .check()

    }
    /**
     * These helpers use no instance state, so they can be called without a repository.
     */
    companion object {
        /**
         * دریافت آدرس IPv4 محلی دستگاه
         * */
        fun getLocalIpAddress(): String {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress && address.hostAddress.indexOf(':') < 0) {
                        return try {
                            address.hostAddress
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ""
                        }
                    }
                }
            }
            return ""
        }

        /**
         * Replaces the Persian digits ۰ to ۹ with ASCII 0 to 9 and leaves every other character as
         * it is; for example, "۱۲a" becomes "12a".
         */
        fun toEnglishDigits(input: String): String {
            val persianToEnglishMap = mapOf(
                '۰' to '0', '۱' to '1', '۲' to '2', '۳' to '3', '۴' to '4',
                '۵' to '5', '۶' to '6', '۷' to '7', '۸' to '8', '۹' to '9'
            )

            return input.map { persianToEnglishMap[it] ?: it }.joinToString("")
        }
        /**
         * تعمیر چرخشی که از دوربین گوشی ها میگیریم
         * */
        fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {
            // rotation is an EXIF orientation constant, not a degree count. ORIENTATION_ROTATE_90
            // gives a 90° turn. Any other value, such as NORMAL or a flip, leaves the identity
            // matrix, so the result keeps the source's orientation.
            val matrix = Matrix()
            when (rotation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }
            // The final true turns on filtering, so the pixels are smoothed while they are
            // transformed.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /**
         * اطلاع رسانی فعال کردن جی پی اس
         * */
        fun showGpsDialog(context: Context) {
            // Shows the GPS message and then opens the system location settings. No
            // FLAG_ACTIVITY_NEW_TASK is added, so context needs to be an Activity for
            // startActivity to succeed.
            showMessage(context,context.resources.getString(R.string.dialog_gps_text_2))
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }


        /**
         * Turns tasks into indexed form fields that a list on the server side can bind to. For two
         * tasks it yields [0].TaskId, [0].Value, [1].TaskId and [1].Value, all under the
         * InspectionPointRecordTasks prefix.
         */
        fun buildInspectionTaskParams(tasks: List<Inspection_task_data>):ArrayList<MultipartBody.Part> {
            val params = ArrayList<MultipartBody.Part>()
            tasks.forEachIndexed { index, task ->
                params.add(MultipartBody.Part.createFormData("InspectionPointRecordTasks[$index].TaskId", task.taskId))
                params.add(MultipartBody.Part.createFormData("InspectionPointRecordTasks[$index].Value", task.value))
            }
            return params
        }
    }
    /**
     * بررسی اینکه همه مجوزهای داده شده اعطا شده‌اند
     */

    fun hasPermissions(permissions: Array<String>): Boolean {
        // Every permission must be granted. An empty array returns true, because all() holds on no
        // elements.
        return permissions.all {
            ContextCompat.checkSelfPermission(appContext, it) == PackageManager.PERMISSION_GRANTED
        }
    }
    fun isGpsEnabled(): Boolean {
        // Only the GPS provider counts, so location from the network provider alone still returns
        // false.
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @SuppressLint("ServiceCast")
    fun vibrate() {
        // Vibrates for 200 ms. On API 26 and above it uses a one-shot VibrationEffect at the
        // default amplitude, and on older versions the deprecated duration call.
        val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION") vibrator.vibrate(200)
        }
    }

    /**
     * بررسی اینکه آیا اینترنت در دسترس هست یا خیر.
     */
    fun isNetworkAvailable(): Boolean {
        // A network counts only when the active one has a Wi-Fi or cellular transport, so an
        // Ethernet-only connection returns false. A missing ConnectivityManager or no active
        // network also returns false.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.let {
            val capabilities =
                it.getNetworkCapabilities(it.activeNetwork)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        } ?: false
    }

    // The same check under the names the sync and admin-point callers use.
    fun hasConnection(): Boolean = isNetworkAvailable()
    fun isOnline(): Boolean = isNetworkAvailable()
    fun canSync(): Boolean = isNetworkAvailable()


    /**
     * Starts the beep and calls playSound at once, right after start(), not when playback ends.
     */
    fun playBeepSound(playSound : () -> Unit

) {
        // ساخت MediaPlayer از ریسورس
        MediaPlayer.create(appContext, R.raw.beep_sound).apply {
            // شروع پخش
            start()

            playSound()
        }
    }



fun startCamera(context: Context, onImageCaptured: CameraReadyListener) {

    // A new single-thread executor is stored in the field before takePhoto, which reads it, can
    // run.
    cameraExecutor = Executors.newSingleThreadExecutor()
    // On a host without a camera implementation the photo comes from the camera stand-in.
    val cameraProviderFuture = try { ProcessCameraProvider.getInstance(context) } catch (e: IllegalStateException) {
        // On this path the callback runs at once on the caller's thread, with the picture from
        // EventDevices.takePicture.
        return onImageCaptured(pointPhotoPart(EventDevices.takePicture(context)))
    }
    // The listener runs on the main executor, because CameraX use cases are bound on the main
    // thread.
    cameraProviderFuture.addListener({
        cameraProvider = cameraProviderFuture.get()
        // The guard's photo at the point (InspectionUserImage): the front camera, as at login.
        val imageCapture = ImageCapture.Builder().build()
        // ProcessLifecycleOwner ties the camera to the app process's lifecycle, not to any one
        // screen, so a screen closing does not unbind it.
        cameraProvider!!.bindToLifecycle(androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA, imageCapture)
        // If takePhoto reports a null file, onImageCaptured is never called.
        takePhoto(context, imageCapture) { file -> file?.let { onImageCaptured(pointPhotoPart(it)) } }
    }, ContextCompat.getMainExecutor(context))
}


    /**
     * The login selfie (FirstLoadLambda when the setting TakePicOnLogin asks for one): a picture
     * from the front camera, bound to the app's lifecycle, goes to callback with its path.
     */
    fun runWithCallback(context: Context, callback: LoginSelfieCallback) {
        val imageCapture = ImageCapture.Builder().build()
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            val provider = providerFuture.get()
            provider.bindToLifecycle(androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA, imageCapture)
            // The executor is created inside the listener, still before takePhoto, which needs it.
            cameraExecutor = Executors.newSingleThreadExecutor()
            // The callback gets the saved File and its path string. A null file means no call.
            takePhoto(context, imageCapture) { file -> file?.let { callback.handleSelection(it, it.path) } }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Saves one JPEG to the PasbanImages folder under the app's external files directory and
     * reports the result through PhotoSavedCallback. CameraX invokes that callback on
     * cameraExecutor, not on the main thread. Only IllegalArgumentException is caught here.
     */
    fun takePhoto( context: Context, imageCapture: ImageCapture, onImageSaved: (File?) -> Unit
) {
    try {
        val outputDirectory = File(context.getExternalFilesDir(null), "PasbanImages")
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs()
        }
        // The file is named after the current epoch milliseconds, for example 1234.jpg.
        val photoFile = File(outputDirectory, "${System.currentTimeMillis()}.jpg")
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        val executor = cameraExecutor
        imageCapture.takePicture(
            outputFileOptions,
            executor,
            PhotoSavedCallback(onImageSaved, photoFile)
        )
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

    /**
     * Sends one live position with IsOfflineSync = false. Unlike the other calls it has no try
     * block, so any network or HTTP exception propagates to the caller, and the server's reply is
     * discarded.
     */
    suspend fun uploadTracking(
        altitude: String,
        longitude: String,
        latitude: String,
        time: String
    ) {
        val trackingItem = Tracking_data(
            Altitude = altitude,
            Longitude = longitude,
            Latitude = latitude,
            Date = time,
            IsOfflineSync = false
        )

        // The single item is wrapped in a list, so the body is a JSON array of one element.
        val trackingList = listOf(trackingItem)
        val jsonList = gson.toJson(trackingList)

        val body = jsonList.toRequestBody("application/json".toMediaType())

        val baseUrlList = appContainer.baseUrl.first()
        apiService.addGuardPosition(
            "$baseUrlList/api/account/add-guard-position",

            body
        )
    }



    /**
     * The sync's queued positions (a JSON list, as uploadTracking sends one): data is the server's
     * response (its code), e the failure.
     */
    suspend fun sync(body: RequestBody): DataOrException<Any?, Boolean, Exception> {
        val state = DataOrException<Any?, Boolean, Exception>(loading = true)
        try {
            // data is the HTTP response, as SyncTrackingCoroutine reads its code.
            state.data = retrofit2.Response.success(apiService.addGuardPosition("${appContainer.baseUrl.first()}/api/account/add-guard-position", body))
        } catch (e: Exception) {
            // Retrofit throws HttpException for a non-2xx reply when the call returns a plain
            // body. Its response() is kept so the caller can still read the code, for example 401.
            // Other exceptions leave data null.
            state.data = (e as? retrofit2.HttpException)?.response()
            state.e = e
        }
        state.loading = false
        return state
    }

    /**
     * Starts or stops LocationService from the stored system setting and the user's status.
     * Tracking disabled always stops it, a status above zero (for example 1) starts it, and zero
     * or a negative value stops it.
     */
    suspend fun syncTrackingService(
    userStatus: Int
) {


    val setting = appContainer.readSystemSetting()
    val isGuardTrackingEnabled = setting.isGuardTrackingEnabled

    if (!isGuardTrackingEnabled) {
        stopLocationService()
        return
    }

    // This branch is reached only when tracking is enabled in the stored setting.
    if (userStatus > 0) {
        val intent = Intent(context, LocationService::class.java)
        intent.action = "ACTION_START"
        context.startService(intent)
    } else {
        stopLocationService()
   }
}

    /**
     * Stops LocationService by its component; if the service is not running, stopService simply
     * returns false.
     */
    fun stopLocationService() {
        Intent(context, LocationService::class.java).apply {
            action = "ACTION_STOP"
        }.also {
            context.stopService(it)
        }
    }



    /**
     * guardAndroidIdState is a single shared instance that is never recreated. A failed call
     * leaves e set, and the next call clears it when it starts.
     */
    suspend fun updateGuardAndroidId(): DataOrException<Any?, Boolean, Exception?> {
        try {
            this.guardAndroidIdState.e = null
            this.guardAndroidIdState.loading = true

            // بدون اینترنت یا در صورت پایان مهلت، شناسه تصادفی ساخته می‌شود
            val token = if (!isNetworkAvailable()) {
                UUID.randomUUID().toString()
            } else {
                withTimeoutOrNull(2000L) {
                    FirebaseMessaging.getInstance().token.await()
                } ?: UUID.randomUUID().toString()
            }

            val state = guardAndroidIdState

            val baseUrl = appContainer.baseUrl.first()



            // The chosen id is sent as the AndroidId field of an FcmNotification JSON body.
            val json = gson.toJson(
                FcmNotification(AndroidId = token)
            )

            val body = json.toRequestBody(
                "application/json".toMediaType()
            )

            val url = "$baseUrl/api/account/update-guard-android-id"

            state.data = apiService.updateGuardAndroidId(
                url,
                body
            )

            // Success and failure both reset loading here. The returned object is the shared field
            // either way.
            guardAndroidIdState.loading = false

        } catch (e: Exception) {
            guardAndroidIdState.loading = false
            guardAndroidIdState.e = e
            e.printStackTrace()
        }

        return guardAndroidIdState
    }

    /**
     * Downloads a guard message attachment. fileName is inserted into the path as given; for
     * example, "a.jpg" gives .../api/guard-message/get/a.jpg/file.
     */
    suspend fun downloadGuardMessageFile(
        fileName: String,
    ): DataOrException<ResponseBody?, Boolean, Exception?> {

        val dataState = DataOrException<ResponseBody?, Boolean, Exception?>()

        return try {
            Log.d("TAG", "DownloadFile: ${appContainer.baseUrl.first()}/api/guard-message/get/$fileName/file")

            dataState.loading = true

            val baseUrl = appContainer.baseUrl.first()

            val url = "$baseUrl/api/guard-message/get/$fileName/file"

            val response = apiService.downloadGuardMessageFile(url)

            dataState.data = response

            dataState

        } catch (e: Exception) {
            dataState.e = e
            e.printStackTrace()
            dataState
        }
    }

    /** GET /api/application/version: the version code of the app the server offers. */
    suspend fun fetchUpgrade(): DataOrException<Response<Int>, Boolean, Exception> {
        // A new holder per call; only data or e is set on it.
        val upgradeState = DataOrException<Response<Int>, Boolean, Exception>()
        return try {
            val baseUrl = appContainer.baseUrl.first()
            upgradeState.data = apiService.getApplicationVersion("$baseUrl/api/application/version")
            upgradeState
        } catch (e: Exception) {
            upgradeState.e = e
            e.printStackTrace()
            upgradeState
        }
    }

    /**
     * Downloads the application package. The holder is the shared downloadState, so every call
     * returns and mutates the same instance.
     */
    suspend fun downloadApplication(): DataOrException<ResponseBody?, Boolean, Exception?> {
       val payment = downloadState
        return try {
            payment.loading = true


            val baseUrl = appContainer.baseUrl.first()


            val url = "$baseUrl/api/application/download"


            val response = apiService.downloadApplication(url)

            payment.data = response
            // loading is reset on both paths, but e from an earlier failure is not cleared on
            // success.
            payment.loading = false

            payment
        } catch (e: Exception) {
            payment.loading = false
            payment.e = e
            e.printStackTrace()


            payment
        }
    }

    /**
     * Declared below its user, but like every property it is initialized during construction, so
     * it exists before downloadApplication can run.
     */
    private val downloadState = DataOrException<ResponseBody?, Boolean, Exception?>()
    /**
     * If the app cannot draw overlays, it warns the user and opens the overlay permission screen.
     * Otherwise it runs setShowDialog at once. After the user grants the permission, setShowDialog
     * is not called from here.
     */
    fun checkOverlayPermission(setShowDialog: () -> Unit
    ) {
        if (!Settings.canDrawOverlays(appContext)) {

            appContext.let {
                val message = appContext.resources.getString(R.string.floating_permission)
                showWarning(appContext, message)
            }
            // صفحه مجوز را باز کن
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${appContext.packageName}")
            )
            (appContext as? Activity)?.startActivityForResult(intent, 1234)
                ?: appContext.apply {
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
        } else {
            setShowDialog()
            // دسترسی داده شده → عملیات ادامه داشته باشد

        }
    }

    /**
     * Uploads files with text fields for a line detail. type is passed to apiService unchanged,
     * and null name, filePath or message give null parts. On failure it waits until the toast is
     * posted on Main and then returns the state with e set.
     */
    suspend fun uploadMultipart(
        type: String,
        inspectionLineDetailsId: String,
        token: String,
        name: String?,
        filePath: String?,
        message: String?,
        image: String,
        files: List<MultipartBody.Part>,
    ): DataOrException<ResponseBody?, Boolean, Exception?> {
        val state = DataOrException<ResponseBody?, Boolean, Exception?>()

        return try {
            state.loading = true

            val nameBody = name?.toRequestBody("text/plain".toMediaTypeOrNull())
            val filePathBody = filePath?.toRequestBody("text/plain".toMediaTypeOrNull())
            val messageBody = message?.toRequestBody("text/plain".toMediaTypeOrNull())

            val inspectionLineDetailsIdBody = inspectionLineDetailsId
                .toRequestBody("text/plain".toMediaTypeOrNull())

            val tokenBody = token
                .toRequestBody("text/plain".toMediaTypeOrNull())
            val imageBody = image.toRequestBody("text/plain".toMediaTypeOrNull())

            val result = apiService.uploadMultipart(
                type,
                inspectionLineDetailsIdBody,
                tokenBody,
                nameBody,
                filePathBody,
                messageBody,
                imageBody,
                files)

            state.data = result
            state

        } catch (e: Exception) {

            withContext(Dispatchers.Main) {
                Toast.makeText(appContext, e.message, Toast.LENGTH_SHORT).show()
            }
            state.e = e
            state

        }
    }

    /**
     * Runs block on IO in the ViewModel's scope, so the work is cancelled when the ViewModel is
     * cleared. runCatching swallows any exception from block, so callers learn of failures only
     * through the state that block itself updates.
     */
    fun launchWithViewModel(
        block: suspend () -> Unit,
        viewModel: ViewModel
    ): Job = viewModel.viewModelScope.launch(Dispatchers.IO) {
        runCatching { block() }
        }


    /**
     * Fetches the guard's avatar image as a raw ResponseBody in a new holder on each call.
     */
    suspend fun downloadAvatar(): DataOrException<ResponseBody?, Boolean, Exception?> {
        val dataState = DataOrException<ResponseBody?, Boolean, Exception?>()

        return try {
            dataState.loading = true
            val baseUrl = appContainer.baseUrl.first()

            val url = "$baseUrl/api/account/avatar"
            val response = apiService.downloadAvatar(url)
            dataState.data = response
            dataState
        } catch (e: Exception) {
            dataState.e = e
            e.printStackTrace()
            dataState
        }
    }




}
