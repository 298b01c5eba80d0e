/*
 * Drives the data side of the login flow. It fetches system settings from the remote repository
 * and stores them in the app's data store. It also turns the home data held in homeDataState into
 * local rows: inspection ranges, lines, started lines, stations, routines and emergency numbers.
 * Compose observes the mutableStateOf holders, each a DataOrException with data, a loading flag
 * and an error. fetchHomeData calls fetchSystemSettings first and only then reads homeDataState,
 * so that state must already hold a response. The station and routine lists are each stored as one
 * gzip-compressed, Java-serialized blob, tagged with the stored token as user id.
 */
package com.draronex.pasbanguard.viewmodel.Authentication

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.draronex.pasbanguard.Application.PasbanApplication
import com.draronex.pasbanguard.DataBases.Data.tbl_routine
import com.draronex.pasbanguard.DataBases.Data.tbl_station
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.HomeData.Home_data
import com.draronex.pasbanguard.data.Login.Login_data
import com.draronex.pasbanguard.data.Setting.GetSystemSetting_data
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.zip.GZIPOutputStream
import java.util.UUID
import unnamed.clearLines
import unnamed.clearRanges
import unnamed.clearRoutines
import unnamed.clearStations
import unnamed.saveEmergencyNumbers
import unnamed.saveRoutineBatch
import unnamed.saveStationBatch
import unnamed.saveUserId
import unnamed.insertStartedLine
import unnamed.saveInspectionLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Response
import unnamed.AppContainer
import unnamed.InspectionLineRepository
import unnamed.InspectionRangeSaveCoroutine
import unnamed.LocalDataRepository
import unnamed.PasbanRepository
import unnamed.Permissions

class Login_ViewModel(
    @JvmField
    val repos: PasbanRepository,
    val dataStoreManager: AppContainer,
    val reposDb: LocalDataRepository,
   val lineRepo : InspectionLineRepository,
    val gson: Gson
) : ViewModel() {


    // UI States
    val loginState = mutableStateOf(DataOrException<Response<Login_data>, Boolean, Exception>(null, false, Exception("")))
    // The login selfie's upload answer (addGuardLogin).
    val loginResult = mutableStateOf<DataOrException<Any?, Boolean, Exception?>?>(DataOrException())
    /**
     * Its response body is where every row fetchHomeData stores comes from.
     */
    val homeDataState = mutableStateOf(DataOrException<Response<Home_data>, Boolean, Exception>(null, false, Exception("")))
    val inspectionState = mutableStateOf(DataOrException<Login_data, Boolean, Exception>(null, false, Exception("")))
    /**
     * Each fetchSystemSettings call writes this twice: first an empty value, then the repository
     * result.
     */
    val systemSettingState = mutableStateOf(DataOrException<Response<GetSystemSetting_data>, Boolean, Exception>(null, false, Exception("")))


    init {
        // The SDK check picks only which set is requested, not whether a request happens.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Permissions.tiramisuPermissions
        } else {
            Permissions.legacyPermissions
        }
        // Whether a request is needed is decided by the Android 13+ set on every version
        if (!repos.hasPermissions(Permissions.tiramisuPermissions))
            repos.requestPermissions(permissions)
    }


    // Loads the system settings, then stores the home data received at login
    suspend fun fetchHomeData(vm : Login_ViewModel) {
        // The callback is empty, so the settings reach this method only through the data-store
        // writes inside fetchSystemSettings.
        vm.fetchSystemSettings { }
        // Returns quietly when there is no response or no body, and nothing is cleared in that
        // case.
        val homeResponse = vm.homeDataState.value.data ?: return
        val homeData = homeResponse.body() ?: return

        val routineList = homeData.inspectionRanges ?: emptyList()
        // Tables are cleared only when new rows arrive, so an empty list keeps the old ranges;
        // lines follow the same rule below.
        if (routineList.isNotEmpty()) {
            vm.reposDb.clearRanges()
        }

        val lineList = homeData.inspectionLines ?: emptyList()
        if(lineList.isNotEmpty()){
            vm.reposDb.clearLines(vm.getStoredToken())
        }

        // Each range and each line is saved in its own coroutine, into the ranges' and lines' own
        // tables, which were cleared above.
        for (range in homeData.inspectionRanges) {
            // These launches are not awaited, so fetchHomeData can return, and the later writes
            // can run, before every range and line is saved.
            vm.viewModelScope.launch {
                InspectionRangeSaveCoroutine(vm, range).run(this)
            }
        }

        for (line in homeData.inspectionLines) {
            vm.viewModelScope.launch {
                vm.saveInspectionLine(line)
            }
        }

        vm.lineRepo.insertStartedLine( homeData.startedInspectionLines)

        // The inspection points are the one station row, replacing the one stored before.
        vm.saveStation(homeData.inspectionPoints)
        val emergencyPhoneNumbers = homeData.emergencyPhoneNumbers
        // Emergency numbers are written on the IO dispatcher, also without waiting.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.reposDb.saveEmergencyNumbers(emergencyPhoneNumbers)
        }
        // The routine records are the one routine row, replacing the one stored before.
        vm.saveRoutine(homeData.inspectionPointRoutineRecords)

        vm.dataStoreManager.setUnreadMessageCount(homeData.unReadMessageCount)


    }

    suspend fun fetchSystemSettings(onResult: (GetSystemSetting_data) -> Unit) {

        // Drops any previous result before the request.
        systemSettingState.value = DataOrException()
        systemSettingState.value = repos.getSystemSetting()

        val response = systemSettingState.value.data ?: return

        // An unsuccessful HTTP response leaves the stored settings untouched.
        if (!response.isSuccessful) let {
            return
        }
        val systemSetting = systemSettingState.value.data?.body()
            // The whole body is saved as JSON first; the three separate fields are saved only when
            // the body casts to GetSystemSetting_data.
            var jsonSystemSetting=gson.toJson(systemSetting)
             dataStoreManager.saveSystemSetting(jsonSystemSetting)

        val systemSetting1 = systemSettingState.value.data
        if (systemSetting1 != null) {
            val settingData = systemSetting1.body() as? GetSystemSetting_data
            if (settingData != null) {
                dataStoreManager.setWalkieTalkie(settingData.enableWalkieTalkie)
                dataStoreManager.setGuardPositionInterval(settingData.intervalOfSendingGuardPosition)
                dataStoreManager.setMapBaseUrl(settingData.mapBaseUrl)
                // onResult fires only after the walkie-talkie, interval and map URL writes.
                onResult(settingData)
            }
        }
    }


    suspend fun saveRoutine(dataList: List<Any>) {

        // Clearing first keeps a single routine row: two calls leave only the second list's blob,
        // under a fresh random UUID.
        reposDb.clearRoutines()
        val userId = getStoredToken()
        val gzipBlob = serializeToGzip(dataList)
        // save
        reposDb.saveRoutineBatch(tbl_routine(UUID.randomUUID(), userId, gzipBlob))
    }


    suspend fun saveStation(dataList: List<Any>) {

        // Any failure in clearing, reading the token or serializing is printed and swallowed, so
        // the caller cannot tell that no station row was saved.
        try {
            reposDb.clearStations(getStoredToken())
            val userId = getStoredToken()
            val gzipBlob = serializeToGzip(dataList)

            // ✅ SAVE STATIONS
            reposDb.saveStationBatch(tbl_station(UUID.randomUUID(), userId, gzipBlob, "", ""))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The language choice (en, tu, ru, fa): kept in the app_lang store, which the splash task
     * applies at every start, and applied now by setting the locale and making the activity again.
     */
    fun changeLanguage(context: Context, language: String) {
        // The choice is stored before it is applied, and recreate runs only when the context is an
        // Activity.
        viewModelScope.launch {
            dataStoreManager.setAppLang(language)
            PasbanApplication.setAppLocale(context, language)
            (context as? Activity)?.recreate()
        }
    }

    suspend fun getStoredToken(): String {
        // Suspends until the token flow emits, then takes that one value and stops collecting.
        return dataStoreManager.storedToken.first()
    }

    fun sendMessage(context: Context, deviceToken: String?) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared before
            // it finishes.
            reposDb.saveUserId(deviceToken)
        }
    }

    suspend fun hasStoredValue(): Boolean {
        val userId = dataStoreManager.storedUserId.first()
        // An empty stored user id counts as no stored value.
        return userId.isNotEmpty()
    }

    // gzip function
    @Throws(IOException::class)
    fun serializeToGzip(data: List<*>): ByteArray {
        val baos = ByteArrayOutputStream()
        val gzipOut = GZIPOutputStream(baos)
        // Object output feeds gzip, which feeds memory; every list element must be Serializable or
        // writeObject throws.
        val out = ObjectOutputStream(gzipOut)

        // use closes the whole chain, which writes the gzip trailer, so the bytes are read only
        // after the close.
        out.use { it.writeObject(data) }

        return baos.toByteArray()
    }

    fun resetLoading() {
        // A fresh value replaces the home data, then loading is set to false on it whatever its
        // default.
        homeDataState.value = DataOrException()

        homeDataState.value.loading = false
    }
}
