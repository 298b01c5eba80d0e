/*
 * Marks the model inactive, reads the first stored barcode and connects the channel from
 * getChannel with it.
 */
package unnamed

import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkie_ViewModel
import kotlinx.coroutines.flow.first

suspend fun WalkieTalkie_ViewModel.walkieTalkieCoroutine() {
    isActive.value = false
    val channel = getChannel()
    val barcode: String = dataStore.barcodeFlow.first() as String
    channel.connect(barcode)

}
