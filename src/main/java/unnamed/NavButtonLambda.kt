package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.R

/**
 * A composable icon button (composer, changed) that opens a route on [nav]. Kind 3 is the leading
 * icon of LoginScreen's server-address field (ComposeLambda kind 24): the scan icon, which opens
 * the QR scanner ("QrCodePage/true").
 */
class NavButtonLambda(@JvmField val nav: NavHostController, @JvmField val kind: Int) :
    kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 3 draws anything; every other kind composes nothing.
        when (kind) {
            3 -> {
                // The composable lambda is called through its (Composer, Int) form so it composes
                // into the caller's composer. The 0 passes no change bits.
                val button: @Composable () -> Unit = {
                    IconButton(onClick = { nav.navigate("QrCodePage/true") }) {
                        Icon(painterResource(R.drawable.scan), contentDescription = null, modifier = Modifier.size(24.dp))
                    }
                }
                (button as Function2<Composer, Int, Unit>).invoke(composer, 0)
            }
            else -> Unit
        }
    }
}
