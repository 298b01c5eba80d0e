/*
 * Turns one fetched inspection line into a line entity plus one entity per line item, then passes
 * both to the repository in a single call. Each item entity points back to its line through the
 * line's Id, and the line entity's user field is filled from the stored token.
 */
package unnamed

import com.draronex.pasbanguard.DataBases.Data.InspectionLineEntity
import com.draronex.pasbanguard.DataBases.Data.InspectionLineItemEntity
import com.draronex.pasbanguard.data.HomeData.InspectionLineItems
import com.draronex.pasbanguard.data.HomeData.InspectionLineX
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel

suspend fun Login_ViewModel.saveInspectionLine(inspectionLine: InspectionLineX) {
    val userToken = getStoredToken()

    // A straight field-by-field copy of the incoming line, so whatever start, end, group and
    // organization values the source holds are stored unchanged.
    val inspectionLineEntity = InspectionLineEntity(
        id = inspectionLine.Id,
        user_Id = userToken,
        title = inspectionLine.Title,
        StartInspectionPointId = inspectionLine.StartInspectionPointId,
        StartInspectionPointTitle = inspectionLine.StartInspectionPointTitle,
        EndInspectionPointId = inspectionLine.EndInspectionPointId,
        EndInspectionPointTitle = inspectionLine.EndInspectionPointTitle,
        inspectionGroupId = inspectionLine.InspectionGroupId,
        inspectionGroupTitle = inspectionLine.InspectionGroupTitle,
        StartInspectionPointLatitude = inspectionLine.StartInspectionPointLatitude,
        StartInspectionPointLongitude = inspectionLine.StartInspectionPointLongitude,
        EndInspectionPointLatitude = inspectionLine.EndInspectionPointLatitude,
        EndInspectionPointLongitude = inspectionLine.EndInspectionPointLongitude,
        organizationId = inspectionLine.OrganizationId,
        organizationTitle = inspectionLine.OrganizationTitle,
        createdOn = inspectionLine.CreatedOn,
        modifiedOn = inspectionLine.ModifiedOn
    )

    // The index is ignored, so this is a one-to-one map. A line with three items yields three
    // entities in the same order, each with lineId set to inspectionLine.Id. An empty item list
    // yields an empty list.
    val inspectionLineItemEntities =
        inspectionLine.InspectionLineItems.mapIndexed { _, item: InspectionLineItems ->
            InspectionLineItemEntity(
                lineId = inspectionLine.Id,
                inspectionPointId = item.InspectionPointId,
                inspectionPointTitle = item.InspectionPointTitle,
                inspectionPointLatitude = item.InspectionPointLatitude,
                inspectionPointLongitude = item.InspectionPointLongitude,
                inspectionPointQrCodeSerial = item.InspectionPointQrCodeSerial,
                inspectionPointNfcSerial = item.InspectionPointNfcSerial,
                latitude = item.Latitude,
                longitude = item.Longitude,
                inspectionLineItemType = item.InspectionLineItemType,
                order = item.Order,
            )
        }
    // The line entity and its item list go to the repository together in one call.
    lineRepo.replaceLineItems(inspectionLineEntity, inspectionLineItemEntities)
}
