package unnamed

import com.draronex.pasbanguard.DataBases.Data.tbl_message
import com.draronex.pasbanguard.data.EventData.EventSender_data
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import kotlinx.coroutines.flow.first

/**
 * Stores the sender data as a message stamped with the data store's current date.
 */
suspend fun saveEventMessage(model: Envent_ViewModel, senderData: EventSender_data) {
    val msg = tbl_message(sendersData = senderData, created_at = model.dataStore.NowDate.first())
    // Saved locally only; nothing here sends it.
    model.dbRepository.insertNewItem(msg)
}
