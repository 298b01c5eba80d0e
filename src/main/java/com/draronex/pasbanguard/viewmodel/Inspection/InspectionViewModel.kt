/*
 * Holds the inspection points of the stored station and sends a guard's inspection of one point.
 * findPoint decodes the station blob (gzip, then Java serialization) into the shared
 * inspectionPoints list and picks the point by QR or NFC serial. submitWithLocationCheck reads
 * that list to decide whether GPS must be on, then sendInspectionResult runs
 * InspectionUploadCoroutine with this model inside viewModelScope. findPoint should therefore run
 * first: a point it has not loaded is treated as needing GPS. submitInspection posts to the server
 * and keeps the line locally only on success, while createMessage stores an unsent inspection for
 * later sync.
 */
package com.draronex.pasbanguard.viewmodel.Inspection

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.HomeData.InspectionPoint
import com.draronex.pasbanguard.data.HomeData.InspectionPointTaskWithId
import com.draronex.pasbanguard.data.Inspection.Inspection_data
import com.draronex.pasbanguard.data.Inspection.Inspection_task_data
import java.util.UUID
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import com.draronex.pasbanguard.DataBases.Data.tbl_station
import kotlinx.coroutines.launch
import unnamed.AppContainer
import unnamed.ClickHandler
import unnamed.InspectionLineHandler
import unnamed.InspectionLineRepository
import unnamed.InspectionUploadCoroutine
import unnamed.InspectionViewModel2
import unnamed.LocalDataRepository
import unnamed.LocationProvider
import unnamed.PasbanRepository

class InspectionViewModel(private val repository: PasbanRepository,
                          private val dataRepository: LocalDataRepository,
                          private val inspectionLineRepository: InspectionLineRepository,
                          val dataStoreManager: AppContainer,
                          gson: Gson,
                          private val tracker: LocationProvider,
                          context: Context,
) : InspectionViewModel2(context, dataStoreManager, inspectionLineRepository, repository) {

    //taskItem
    private val _inspectionPointTasks = MutableStateFlow(InspectionPointTaskWithId("", "", false, emptyList()))
    /**
     * Read-only view of the task state; it starts as a placeholder with empty ids, false and no
     * tasks, so collectors never see null.
     */
    val stateInspectionPointTasks = _inspectionPointTasks.asStateFlow()

    /**
     * Only findPoint fills this list, clearing and refilling it on each call;
     * submitWithLocationCheck looks points up here.
     */
    private val inspectionPoints = mutableStateListOf<InspectionPoint>()

    /**
     * Starts with no data and not loading; resultState2, inspectionState and submitResult all
     * return this same object.
     */
    val resultState = mutableStateOf(DataOrException<Boolean,Boolean,Exception>(null,false,
        Exception("")))

    suspend fun fetchTakePicOnInspectionPoint():Boolean {
        // Reads the system setting on every call; nothing is cached in the model.
        val value = dataStoreManager.getSystemSetting().takePicOnInspectionPointRecord
        return value
    }


    // Reads a gzip-compressed, Java-serialized list
    @Suppress("UNCHECKED_CAST")
    fun deserializeInspectionPoints(compressedData: ByteArray): List<InspectionPoint> {
        // The streams nest from the inside out (bytes, then gunzip, then object reader), and use
        // closes the outer stream, which closes the others. The cast does not check the elements,
        // which is why pointsForStation filters them by type.
        return ObjectInputStream(GZIPInputStream(ByteArrayInputStream(compressedData))).use {
            it.readObject() as List<InspectionPoint>
        }
    }

    private fun submitInspection(userName: String,
                                 userId: String,
                                 note: String?,
                                 location: String,
                                 importance_id: String,
                                 site: String,
                                 date: Long,
                                 imei: String,
                                 inspectionPointTaskWithId: List<InspectionPointTaskWithId>
    )
    {
        // A null note is sent as an empty string.
        val note1 = note ?: ""
        try {
            // Flattens every point's tasks into one list; for example, two points with 2 and 3
            // tasks give 5 Inspection_task_data entries, each pairing a task's value with its
            // TaskId as a string.
            val itms = inspectionPointTaskWithId.flatMap { it.inspectionPointTask }.map { Inspection_task_data(it.value, it.TaskId.toString()) }
            // A fresh random UUID on each call, so submitting twice makes two distinct records.
            val lineData = Inspection_data(UUID.randomUUID().toString(), importance_id, userId, userName, note1, date, imei, itms, site, location, true)
           viewModelScope.launch(Dispatchers.IO) {
                    val response =  repository.addInspection(lineData)
               // The line is stored locally only when the server answers true; on any other answer
               // nothing is kept here.
               if (response.data == true) {
                   val lnm = inspectionLineRepository.insertOrUpdate(lineData)
               }
           }

        } catch (e: Exception) {
             e.printStackTrace()
        }
    }

    override fun release() {
        tracker.stopUpdates()
    }

    fun submitWithLocationCheck(
        context: Context,
        inspectionPointTask: List<InspectionPointTaskWithId>,
        isRecordInspectionFiles: Boolean,
        Id: String,
        description: String,
        Result: ClickHandler
    ) {
        val point = inspectionPoints.find { it.id.toString() == Id }
        // A loaded point with its GPS check off is sent at once; an unknown Id falls through to
        // the GPS test.
        if (point != null && !point.isInspectionGpsEnabled) {
            sendInspectionResult(context, inspectionPointTask, isRecordInspectionFiles, Id, description, Result)
            return
        }
        // If GPS is off, only the dialog is shown and nothing is sent, so the user has to submit
        // again.
        if (repository.isGpsEnabled()) {
            sendInspectionResult(context, inspectionPointTask, isRecordInspectionFiles, Id, description, Result)
        } else {
            PasbanRepository.showGpsDialog(context)
        }

    }

    fun sendInspectionResult(context: Context,
                             inspectionPointTask: List<InspectionPointTaskWithId>,
                             isRecordInspectionFiles: Boolean,
                             Id: String,
                             description: String,
                             Result: ClickHandler)
    {
      // Runs in viewModelScope, so the upload is cancelled when this model is cleared.
      viewModelScope.launch {
          InspectionUploadCoroutine(
              this@InspectionViewModel,
              inspectionPointTask,
              isRecordInspectionFiles,
              Id,
              context,
              description,
              Result
          )
      }

    }

    // What the submit job, the line handler and the screen name of this model.
    val _Repodata: PasbanRepository get() = repository
    val repository2: PasbanRepository get() = repository
    val session: InspectionLineRepository get() = inspectionLineRepository
    val locationProvider: LocationProvider get() = tracker

    /** The inspection being sent: loading while it goes, then whether the server took it. */
    val resultState2 get() = resultState
    /**
     * Same state object as resultState2 and submitResult, so a write through any of the names is
     * seen through all of them.
     */
    val inspectionState get() = resultState
    val submitResult get() = resultState

    /** Keeps an inspection that was not sent in tbl_inspection, for the sync to send later. */
    suspend fun createMessage(
        lastlat: String?, lastlong: String?, imagesPath: String?, userId: String, lastAltedtude: String?,
        deviceID: String, Point_id: String, CreatedAt: Long, filesList: List<*>,
    ) {
        // A null imagesPath is stored as an empty string, and entries of filesList that are not
        // Inspection_task_data are dropped. The userId argument goes into the Description field.
        dataRepository.saveInspection(
            Inspection_data(
                Altitude = lastAltedtude, Longitude = lastlong, Latitude = lastlat, InspectionUserImage = imagesPath ?: "",
                InspectionDate = CreatedAt, InspectionPointId = Point_id,
                InspectionPointRecordTasks = filesList.filterIsInstance<Inspection_task_data>(),
                MacAddress = deviceID, Description = userId, IsOfflineSync = true,
            )
        )
    }

    /** Starts or ends the guard's lines that start or end at the inspected point (InspectionLineHandler). */
    suspend fun newLog(pointId: Int) {
        // Lines are handled one after another, each by a new handler; a point with no lines does
        // nothing.
        for (line in inspectionLineRepository.linesAtPoint(pointId)) InspectionLineHandler(pointId, this).processLine(line)
    }

    /** The stored stations' points, as the Inspection route loads them. */
    val inspectionItems get() = inspectionPoints

    /** Loads the stored stations' points; the one whose QR serial (type 2) or NFC serial (other types) is [tag]. */
    suspend fun findPoint(tag: String, type: Int): InspectionPoint? {
        // The stations' query gives the stored row (or none).
        val row = dataRepository.observeStations().first() as tbl_station?
        inspectionItems.clear()
        // The list is refilled in place so that observers of the snapshot list see the change.
        // Without a stored row it stays empty and findPoint returns null.
        if (row != null) inspectionItems.addAll(pointsForStation(this, row.station))
        // Type 2 matches QrCodeSerial and any other type matches NfcSerial, and the first match
        // wins; for example, findPoint("A1", 2) returns the first point whose QrCodeSerial is
        // "A1".
        return inspectionItems.find { (if (type == 2) it.QrCodeSerial else it.NfcSerial) == tag }
    }

    /**
     * pointsForStation takes the model because the deserializer is an instance method; the type
     * filter drops any element that is not an InspectionPoint.
     */
    companion object {
        /** The points in a station row's blob (a row may hold another saved list). */
        fun pointsForStation(model: InspectionViewModel, station: ByteArray): List<InspectionPoint> =
            model.deserializeInspectionPoints(station).filterIsInstance<InspectionPoint>()
    }
}
