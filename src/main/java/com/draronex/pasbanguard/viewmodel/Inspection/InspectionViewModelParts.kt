package com.draronex.pasbanguard.viewmodel.Inspection

import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.HomeData.InspectionPoint
import com.draronex.pasbanguard.data.Inspection.Inspection_data
import kotlinx.coroutines.flow.first
import unnamed.InspectionLineRepository
import unnamed.PasbanRepository

// What InspectionViewModel names of the points and repositories.

val InspectionPoint.id: Int get() = Id
val InspectionPoint.isInspectionGpsEnabled: Boolean get() = IsInspectionGpsEnabled

/** Sends [inspection] to /api/inspection/add (submitInspection); data is whether the server took it. */
suspend fun PasbanRepository.addInspection(inspection: Inspection_data): DataOrException<Boolean, Boolean, Exception?> {
    // The URL is the first value the stored base URL flow gives, with "/api/inspection/add"
    // appended.
    val sent = submitInspection(
        preferences.baseUrl.first() + "/api/inspection/add", inspection.Altitude, inspection.Longitude,
        inspection.Latitude, inspection.InspectionDate, inspection.InspectionPointId, inspection.MacAddress,
        inspection.Description, inspection.IsOfflineSync, inspection.InspectionPointRecordTasks, null,
    )
    // Data is true only for a non-null, successful response. The second value is always false, and
    // e carries the call's exception.
    return DataOrException(sent.data?.isSuccessful == true, false, sent.e)
}

/** After the server took [inspection]: the stop at its point is recorded for the started line. */
suspend fun InspectionLineRepository.insertOrUpdate(inspection: Inspection_data) {
    // An id that is not an integer, such as "" or "12a", records no stop.
    inspection.InspectionPointId.toIntOrNull()?.let { insertStopsOfLine(it) }
}
