/*
 * Draws the confirm button of the exit dialog and wires up its click. ConfirmBackButton is called
 * as a composable with the composer and change flags. It builds a padded material button whose
 * click lambda, ConfirmBackAction, is remembered in the composition and rebuilt only when the
 * action changes. On click, ConfirmBackAction sets the shared dialog state to false and then runs
 * the captured action. ButtonLabelBlocks supplies the button's text.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.draronex.pasbanguard.R
import unnamed.ConfirmBackAction as ActionLambda

/**
 * The confirm button of ComposeRow's ConfirmBackDialog ("Exit"): tag is the action to run, receiver
 * the dialog's visible state.
 */
class ConfirmBackButton(
    @JvmField val tag: Any?,
    @JvmField val receiver: Any?
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        val emptySlot = UiConstants.emptySlot
        val modifier: Modifier = Modifier
        run {
                // A result of 2 from this mask means the flags report no change and no forced
                // recomposition, so a skipping composer jumps past the whole button.
                if ((int and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val padded = ModifierCalls.padding(modifier, 5f, 0.0f, 2)
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(-1779338307)
                val action = tag as Action0
                val changed = impl.changed(action)
                val state = receiver as MutableValue
                var onClick = impl.rememberedValue()
                // The remembered lambda is reused across recompositions. A new one is built on
                // first composition (empty slot) or when the action differs, so the click never
                // runs an old action.
                if (changed || onClick === emptySlot) {
                    onClick = ActionLambda(28, action, state)
                    impl.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Action0
                impl.endReplaceGroup()
                MaterialParts.button(clickAction, padded, false, null, null, null, null, null, null, ButtonLabelBlocks.label, impl, 805306416, 508)
        }
    }
}

/** Click of the confirm button: closes the dialog (state set to false), then runs the action. */
class ConfirmBackAction(
    @JvmField val kind: Int,
    @JvmField val action: Action0,
    @JvmField val state: MutableValue
) : Function0<Unit> {
    override fun invoke() {
        // The state is cleared first, so the dialog is already closed when the action runs.
        state.value = false
        action.invoke()
    }
}

/** The confirm button's label. */
object ButtonLabelBlocks {
    @JvmField
    val label: Function3<RowScope, Composer, Int, Unit> = (@Composable { _: RowScope ->
        Text(text = stringResource(R.string.dialog_back_pressed_btn_ok), fontFamily = AppFonts.main)
    }) as Function3<RowScope, Composer, Int, Unit>
}
