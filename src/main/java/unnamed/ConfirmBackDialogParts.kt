@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.draronex.pasbanguard.R

// Compose pieces of ComposeRow's ConfirmBackDialog and rememberDefaultPadding, for Java callers.

/** PaddingValues(start, top, end, bottom) in dp, built from plain floats. */
class InsetValues(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Boxes a float as a Dp, e.g. as a key for Composer.changed. */
object DpBox {
    /**
     * Dp is a value class; returning Any boxes it into an object that equals compares by value, so
     * it can serve as a key.
     */
    @JvmStatic
    fun of(value: Float): Any = Dp(value)
}

/**
 * This is an unchecked cast, so a Function2 of composer and int is taken as a composable lambda.
 * Null stays null, so an optional slot is left out.
 */
private fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

/** material3 AlertDialog with colors as packed longs and composable slots as Function2. */
object AlertDialogKt {
    // confirmButton must not be null, because the !! throws NullPointerException. A null modifier,
    // shape or properties falls back to the default.
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: Any?,
        modifier: Modifier? = Modifier,
        dismissButton: Any?,
        icon: Any? = null,
        title: Any?,
        text: Any?,
        shape: Shape? = AlertDialogDefaults.shape,
        containerColor: Long,
        iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
        titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
        textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
        tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
        properties: DialogProperties? = DialogProperties(),
    ) {
        // Each colour long holds Color's packed bits, as the defaults show with value.toLong().
        // toULong restores them bit for bit, and tonalElevation is read as dp.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = slot(confirmButton)!!,
            modifier = modifier ?: Modifier,
            dismissButton = slot(dismissButton),
            icon = slot(icon),
            title = slot(title),
            text = slot(text),
            shape = shape ?: AlertDialogDefaults.shape,
            containerColor = Color(containerColor.toULong()),
            iconContentColor = Color(iconContentColor.toULong()),
            titleContentColor = Color(titleContentColor.toULong()),
            textContentColor = Color(textContentColor.toULong()),
            tonalElevation = Dp(tonalElevation),
            properties = properties ?: DialogProperties(),
        )
    }
}

/** Title and text of the exit-the-app dialog (ConfirmBackDialog). */
object DialogSingletons {
    /** No title: the question is the dialog's text. */
    @JvmField
    val TITLE: Any? = null

    @JvmField
    val TEXT: Function2<Composer, Int, Unit> = (@Composable {
        Text(text = stringResource(R.string.dialog_back_pressed_text), fontFamily = AppFonts.main)
    }) as Function2<Composer, Int, Unit>
}

/** The dismiss button of ConfirmBackDialog: "Cancel" closes the dialog (state set to false). */
class ComposeLambda4(private val state: MutableState<Boolean>, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * This only writes the state: Cancel closes the dialog and, unlike the confirm button, runs no
     * action.
     */
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { state.value = false }) {
            Text(text = stringResource(R.string.dialog_back_pressed_btn_cancel), fontFamily = AppFonts.main)
        }
    }

    /**
     * Calling the composable through its Function2 form hands the composer and changed flags
     * straight through.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
