/*
 * Shows the login button's content in Compose: the login_btn_enter text in the foreground colour,
 * or a small circular spinner while the login runs. invoke hands straight to compose, which reads
 * loginState on every recomposition, so the label swaps as soon as the view model's loading flag
 * changes. Each branch opens its own replace group, so switching between text and spinner replaces
 * the old content instead of reusing it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import unnamed.AppStringIds as StringIds
import unnamed.FontFamilies as AppFonts

/**
 * The login button's label, DispatchLambda2's last case (moved here whole, so the login screen
 * builds without the lambda's other cases): login_btn_enter, or a spinner while
 * [captured] (the Login_ViewModel) is logging in.
 */
class LoginButtonLabel(val captured: Any?) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed)

    fun compose(composer: Composer, changed: Int) {
        val modifier = Modifier
                // When the caller's change flags allow a skip and the composer is skipping, the
                // previous output is kept and nothing below runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only a loading value of exactly false shows the text; any other value shows the
                // spinner. The cast throws if captured is not a Login_ViewModel.
                if ((captured as Login_ViewModel).loginState.value.loading == false) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(970539037)
                    val string = (impl.consume(LocalContext) as Context)
                        .getString(StringIds.login_btn_enter)
                    val color = Palette.foreground
                    val font = AppFonts.primary
                    val padded = ModifierCalls.padding(modifier, 0.0f, 7f, 1)
                    TextComposable.text(
                        string, padded, color, 0L, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 1573296, 0, 131000
                    )
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(970539349)
                    ProgressComposable.circular(
                        0.0f, 0, 54, 28, Palette.foreground, 0L, impl,
                        ModifierCalls.size(modifier, 20f)
                    )
                    impl.endReplaceGroup()
                }
    }
}
