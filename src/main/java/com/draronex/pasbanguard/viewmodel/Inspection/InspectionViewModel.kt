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
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppContainer
import unnamed.ClickHandler
import unnamed.InspectionLineRepository
import unnamed.InspectionUploadCoroutine
import unnamed.InspectionViewModel2
import unnamed.LocalDataRepository
import unnamed.LocationProvider
import unnamed.PasbanRepository

class InspectionViewModel(private val repository: PasbanRepository,
                          private val dataRepository: LocalDataRepository,
                          private val inspectionLineRepository: InspectionLineRepository,
                          private val dataStoreManager: AppContainer,
                          gson: Gson,
                          private val tracker: LocationProvider,
                          context: Context,
) : InspectionViewModel2(context, dataStoreManager, inspectionLineRepository, repository) {

    //taskItem
    private val _inspectionPointTasks = MutableStateFlow(InspectionPointTaskWithId("", "", false, emptyList()))
    val stateInspectionPointTasks = _inspectionPointTasks.asStateFlow()

    private val inspectionPoints = mutableStateListOf<InspectionPoint>()

    val resultState = mutableStateOf(DataOrException<Boolean,Boolean,Exception>(null,false,
        Exception("")))

    suspend fun fetchTakePicOnInspectionPoint():Boolean {
        val value = dataStoreManager.getSystemSetting().takePicOnInspectionPointRecord
        return value
    }


    // Reads a gzip-compressed, Java-serialized list
    @Suppress("UNCHECKED_CAST")
    fun deserializeInspectionPoints(compressedData: ByteArray): List<InspectionPoint> {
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
        val note1 = note ?: ""
        try {
            val itms = inspectionPointTaskWithId.ifEmpty { emptyList() }
            val lineData = Inspection_data(null, importance_id, userId, userName, note1, date, imei, itms, site, location, true)
           viewModelScope.launch(Dispatchers.IO) {
                    val response =  repository.addInspection(lineData)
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
        if (point != null && !point.isInspectionGpsEnabled) {
            sendInspectionResult(context, inspectionPointTask, isRecordInspectionFiles, Id, description, Result)
            return
        }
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

}
