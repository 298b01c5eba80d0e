/*
 * Draws the login screen's server-address text field as a composable body called with a composer
 * and change flags. The field's text is the string in the state held by tag, and its label comes
 * from the current context's strings. The change handler is remembered per state object, so edits
 * write back through ValueChangeLambda. The leading icon slot is a composable lambda that uses the
 * nav controller held in receiver.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController as NavigationController
import unnamed.AppStringIds as StringRes
import unnamed.ComposeRow as FieldKit

/**
 * LoginScreen's server-address field, ComposeLambda's last kind (moved here whole, so the login
 * screen builds without the lambda's other kinds): [tag] is the address state, [receiver] the nav
 * controller its leading icon opens the scanner with.
 */
class ServerAddressField(val tag: Any?, val receiver: Any?) : Function2<UiComposer, Int, Unit> {

    override fun invoke(composer: UiComposer, int: Int) = renderContent(composer, int)

    fun renderContent(composer: UiComposer?, int: Int) {
        val emptySlot = UiConstants.emptySlot
                // When no argument is flagged as changed and the composer can skip, the earlier
                // output is kept and nothing is drawn again.
                if ((int and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val state = tag as MutableValue
                val value = state.getValue() as String
                val localContext = LocalContext
                val impl = composer as UiComposerImpl
                val label = (impl.consume(localContext) as Context).getString(StringRes.login_baseUrl_title)
                impl.startReplaceGroup(1094770604)
                val changed = impl.changed(state)
                var onChange = impl.rememberedValue()
                // A new handler is made only when the state object differs from the last
                // composition or nothing has been remembered yet.
                if (changed || onChange === emptySlot) {
                    onChange = ValueChangeLambda(state, 18)
                    impl.updateRememberedValue(onChange)
                }
                val onValueChange = onChange as Callable1
                impl.endReplaceGroup()
                FieldKit.IconTextField(value, label, 0, onValueChange, null,
                    composableLambda(impl, 569167582, true, NavButtonLambda(receiver as NavigationController, 3)), null, impl, 196608, 84)
    }
}
