package unnamed

import com.draronex.pasbanguard.DataBases.Data.tbl_message
import com.draronex.pasbanguard.data.EventData.EventSender_data
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import kotlinx.coroutines.flow.first
import java.util.UUID

/**
 * Stores the sender data as a message of the signed-in user (tbl_message).
 */
suspend fun saveEventMessage(model: Envent_ViewModel, senderData: EventSender_data) {
    val msg = tbl_message(UUID.randomUUID(), model.dbRepository.currentUserId().orEmpty(), senderData)
    // Saved locally only; nothing here sends it.
    model.dbRepository.insertNewItem(msg)
}
