package unnamed

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.Tag
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

/**
 * Reader-mode callback (EnableNfcReaderLambda): a tag's id, in upper-case hex, is its serial, and
 * [callback] gets it; the point with that NfcSerial is then opened as the QR page opens its code.
 */
class NfcTagCallback(
    val viewModel: Main_ViewModel,
    val callback: ActionCallback,
    val context: Context,
) : NfcAdapter.ReaderCallback {
    override fun onTagDiscovered(tag: Tag) {
        // Each id byte becomes two upper-case hex digits with a leading zero, so bytes 0x04 and
        // 0xA1 give "04A1".
        callback(tag.id.joinToString("") { "%02X".format(it) })
    }
}
