package unnamed

import com.draronex.pasbanguard.DataBases.Data.InspectionLineEntity
import com.draronex.pasbanguard.DataBases.Data.InspectionLineItemEntity
import com.draronex.pasbanguard.data.HomeData.InspectionLineItems
import com.draronex.pasbanguard.data.HomeData.InspectionLineX
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel

/**
 * Stores a line and its items under the stored token, handing both to lineRepo.replaceLineItems in
 * one call.
 */
suspend fun Login_ViewModel.saveInspectionLine(inspectionLine: InspectionLineX) {
    val userToken = getStoredToken()

    val inspectionLineEntity = InspectionLineEntity(
        id = inspectionLine.id,
        token = userToken,
        title = inspectionLine.title,
        startInspectionPointId = inspectionLine.startInspectionPointId,
        startInspectionPointTitle = inspectionLine.startInspectionPointTitle,
        endInspectionPointId = inspectionLine.endInspectionPointId,
        endInspectionPointTitle = inspectionLine.endInspectionPointTitle,
        inspectionGroupId = inspectionLine.inspectionGroupId,
        inspectionGroupTitle = inspectionLine.inspectionGroupTitle,
        startInspectionPointLatitude = inspectionLine.startInspectionPointLatitude,
        startInspectionPointLongitude = inspectionLine.startInspectionPointLongitude,
        endInspectionPointLatitude = inspectionLine.endInspectionPointLatitude,
        endInspectionPointLongitude = inspectionLine.endInspectionPointLongitude,
        organizationId = inspectionLine.organizationId,
        organizationTitle = inspectionLine.organizationTitle,
        createdOn = inspectionLine.createdOn,
        modifiedOn = inspectionLine.modifiedOn
    )

    // Each item carries the parent line id; the index is ignored, and the position kept is the
    // item's own order field.
    val inspectionLineItemEntities =
        inspectionLine.inspectionLineItems.mapIndexed { _, item: InspectionLineItems ->
            InspectionLineItemEntity(
                inspectionLineId = inspectionLine.id,
                inspectionPointId = item.inspectionPointId,
                inspectionPointTitle = item.inspectionPointTitle,
                inspectionPointLatitude = item.inspectionPointLatitude,
                inspectionPointLongitude = item.inspectionPointLongitude,
                qrCodeSerial = item.inspectionPointQrCodeSerial,
                nfcSerial = item.inspectionPointNfcSerial,
                latitude = item.latitude,
                longitude = item.longitude,
                type = item.inspectionLineItemType,
                order = item.order,
            )
        }
    lineRepo.replaceLineItems(inspectionLineEntity, inspectionLineItemEntities)
}
