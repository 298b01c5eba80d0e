/*
 * Turns on NFC reader mode for the activity, and sends each discovered tag to an NfcTagCallback
 * built from the view model and callback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

class EnableNfcReaderLambda(
    val viewModel: Main_ViewModel,
    val context: Context,
    val callback: ActionCallback
) {
    fun invoke() {
        val readerCallback = NfcTagCallback(viewModel, callback, context)
        val nfcAdapter = viewModel.nfcAdapter
        if (nfcAdapter != null) {
            // context must be an Activity, or the cast throws.
            nfcAdapter.enableReaderMode(context as Activity, readerCallback, 31, null)
        }
    }
}
