/*
 * Java-facing wrappers that take each argument as the compiled call passes it and test the
 * defaults mask bit by bit with a local given(bit). They turn packed longs into Color and run the
 * material3 composable inside composeWith, so it joins the caller's composition at the current
 * position. Values that only a composable can produce, such as colors, sheet state, store owner
 * and context, are written to a local var inside composeWith and read after it returns. This works
 * only because the lambda runs at once. Callers must call these during composition, with the live
 * composer.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

// Compose UI kit calls of ComposeRow's text fields, buttons, cards and sheets, for Java callers:
// colors as packed longs, composable slots as Function2/Function3, the composer, and the masks
// of arguments left to their defaults.

/** A slot with a receiver scope that Java built (a Function3), for a Kotlin composable's content parameter. */
private fun <S> scopedSlot(content: Any): @Composable S.() -> Unit = { ScopedSlots.invoke(content, this, currentComposer, 0) }

/** Composes content with the composer the Java caller was handed. */
internal fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * Color stores its packed form as a ULong; toULong reinterprets the same 64 bits, so
 * color(c.value.toLong()) gives back c.
 */
private fun color(packed: Long): Color = Color(packed.toULong())

/**
 * A null slot stays null, which material3 reads as nothing drawn there; a non-null one must be a
 * compiled composable lambda.
 */
private fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

/** Color constants and the alpha copy, as packed longs. */
object ColorPalette {
    // These hold the same bits Color holds, so color() turns them back without loss.
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(packed: Long, alpha: Float): Long = color(packed).copy(alpha = alpha).value.toLong()
}

/** The default button color (the app's blue). */
object ColorDefaults {
    @JvmField val DEFAULT: Long = ThemeColors.primary.value.toLong()
}

/** OutlinedTextFieldDefaults.colors with one container color and the three border colors. */
object TextFieldStyles {
    @JvmStatic
    fun colors(container: Long, focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long, composer: Composer): androidx.compose.material3.TextFieldColors {
        // Written inside composeWith, which runs the lambda at once with the caller's composer, so
        // it is set before the read below.
        var colors: androidx.compose.material3.TextFieldColors? = null
        composeWith(composer) {
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = color(container), unfocusedContainerColor = color(container),
                disabledContainerColor = color(container), focusedBorderColor = color(focusedBorder),
                unfocusedBorderColor = color(unfocusedBorder), disabledBorderColor = color(disabledBorder)
            )
        }
        return colors!!
    }
}

/** VisualTransformation.None. */
object TransformationDefaults {
    @JvmField val NONE: VisualTransformation = VisualTransformation.None
}

/**
 * KeyboardOptions(...): first is the capitalization (when bit 0 of mask is clear), second the
 * keyboard type when bit 2 is clear, else the ime action; the ime action is Done.
 */
object KeyboardSettings {
    @JvmStatic
    fun of(first: Int, second: Int, mask: Int): KeyboardOptions {
        // A set bit 0 forces 0, and 0 or any number outside 1 to 3 maps to None; for example of(2,
        // 3, 0) gives Words and Number, while of(2, 3, 1) gives None and Number.
        val capitalization = when (if (mask and 1 == 0) first else 0) {
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.None
        }
        // With bit 2 set, second is ignored and the type is Unspecified; numbers outside 1 to 9
        // also give Unspecified.
        val keyboardType = when (if (mask and 4 == 0) second else 0) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        }
        // The ime action does not depend on any argument.
        return KeyboardOptions(capitalization = capitalization, keyboardType = keyboardType, imeAction = ImeAction.Done)
    }
}

/** TextStyle(color, fontSize, fontWeight, fontFamily...): mask bit 0 color, bit 2 weight, bit 5 family left to defaults. */
object TextStyleSpec {
    /**
     * For example mask 0x21 keeps the weight but leaves the color Unspecified and the family null,
     * both of which inherit from the surrounding style.
     */
    @JvmStatic
    fun of(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 == 0) color(color) else Color.Unspecified,
            fontWeight = if (mask and 4 == 0) fontWeight else null,
            fontFamily = if (mask and 0x20 == 0) fontFamily else null
        )
}

/** material3 OutlinedTextField; defaults bit 3 enabled, 4 readOnly, 17 singleLine, 18 maxLines, 19 minLines. */
object OutlinedInput {
    @JvmStatic
    fun render(
        text: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: androidx.compose.material3.TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int
    ) {
        // A clear bit means the caller supplied that argument and a set bit means
        // OutlinedTextField's own default; defaults 0x8, for example, ignores enabled and uses
        // true.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composeWith(composer) {
            // Null objects fall back to library defaults whatever the mask. minLines is used only
            // when bit 19 is clear and the value is positive, so 0 becomes 1, and maxLines
            // defaults to Int.MAX_VALUE, meaning no limit.
            OutlinedTextField(
                value = text,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier ?: Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = textStyle ?: TextStyle.Default,
                label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon), prefix = slot(prefix), suffix = slot(suffix), supportingText = slot(supportingText),
                isError = isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = if (given(17)) singleLine else false,
                maxLines = if (given(18)) maxLines else Int.MAX_VALUE,
                minLines = if (given(19) && minLines > 0) minLines else 1,
                interactionSource = interactionSource,
                shape = shape ?: OutlinedTextFieldDefaults.shape,
                colors = colors ?: OutlinedTextFieldDefaults.colors()
            )
        }
    }
}

/** ButtonDefaults.buttonColors with the given container color. */
object ButtonColorHelpers {
    @JvmStatic
    fun colorsFor(container: Long, composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        // Same pattern as TextFieldStyles.colors: the colors are produced during composition and
        // captured in a local.
        composeWith(composer) { colors = ButtonDefaults.buttonColors(containerColor = color(container)) }
        return colors!!
    }
}

/** material3 Button; defaults bit 1 modifier, 2 enabled, 3 shape, 4 colors. */
object Buttons {
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // Bit 0 is not tested here, and a null modifier, shape, colors or padding falls back to
        // the default even when its bit is clear.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composeWith(composer) {
            // content is a Java-built Function3, adapted by scopedSlot into the RowScope slot
            // Button expects.
            Button(
                onClick = onClick as () -> Unit,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
                border = if (given(6)) border else null,
                contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                interactionSource = if (given(8)) interactionSource else null,
                content = scopedSlot(content)
            )
        }
    }
}

/** material3 Surface; defaults bit 1 shape, 2 color, 3 contentColor, 4 tonal and 5 shadow elevation, 6 border. */
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composeWith(composer) {
            // Worked out first because the content colour default derives from it: contentColorFor
            // picks the scheme's matching on-colour and falls back to the ambient content colour
            // for colours outside the scheme.
            val surfaceColor = if (given(2)) color(color) else androidx.compose.material3.MaterialTheme.colorScheme.surface
            // Bit 0 governs the modifier here, and both elevations are read as dp.
            Surface(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else RectangleShape,
                color = surfaceColor,
                contentColor = if (given(3)) color(contentColor) else contentColorFor(surfaceColor),
                tonalElevation = if (given(4)) tonalElevation.dp else 0.dp,
                shadowElevation = if (given(5)) shadowElevation.dp else 0.dp,
                border = if (given(6)) border else null,
                content = content as @Composable () -> Unit
            )
        }
    }
}

/** An empty Box with the modifier. */
object Boxes {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        // The box draws nothing of its own and only takes the space its modifier gives it.
        composeWith(composer) { Box(modifier) }
    }
}

/** rememberModalBottomSheetState and ModalBottomSheet. */
object SheetHelpers {
    @JvmStatic
    fun rememberSheetState(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, defaults: Int): SheetState {
        var state: SheetState? = null
        // The state is remembered in the caller's composition, so the same instance comes back
        // across recompositions at this call site.
        composeWith(composer) { state = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded) }
        return state!!
    }

    /** Defaults bit 1 modifier, 3 max width, 4 shape, 5 container and 6 content color, 7 tonal elevation, 8 scrim, 9 drag handle. */
    @JvmStatic
    fun modalSheet(
        onDismiss: Function0<*>, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, shape: Shape?, containerColor: Long,
        contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?,
        content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composeWith(composer) {
            // Computed first so the content colour default can follow the chosen container.
            val container = if (given(5)) color(containerColor) else androidx.compose.material3.BottomSheetDefaults.ContainerColor
            // With bit 9 clear, a null dragHandle gives a sheet with no handle; with it set, the
            // standard handle is drawn.
            ModalBottomSheet(
                onDismissRequest = onDismiss as () -> Unit,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                sheetState = sheetState,
                sheetMaxWidth = if (given(3)) sheetMaxWidth.dp else androidx.compose.material3.BottomSheetDefaults.SheetMaxWidth,
                shape = if (given(4) && shape != null) shape else androidx.compose.material3.BottomSheetDefaults.ExpandedShape,
                containerColor = container,
                contentColor = if (given(6)) color(contentColor) else contentColorFor(container),
                tonalElevation = if (given(7)) tonalElevation.dp else 0.dp,
                scrimColor = if (given(8)) color(scrimColor) else androidx.compose.material3.BottomSheetDefaults.ScrimColor,
                dragHandle = if (given(9)) slot(dragHandle) else ({ androidx.compose.material3.BottomSheetDefaults.DragHandle() }),
                content = scopedSlot(content)
            )
        }
    }
}

/** LocalViewModelStoreOwner.current. */
object LocalStoreOwner {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        // Null when no owner is provided above this point in the composition.
        composeWith(composer) { owner = LocalViewModelStoreOwner.current }
        return owner
    }
}

/** The app's view-model factory (its activity's, what Hilt's factory was) and ViewModelProvider.get. */
object ViewModelHelpers {
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
        var context: Context? = null
        composeWith(composer) { context = LocalContext.current }
        var current = context
        // Walks down wrapper contexts until one supplies a default factory; a theme wrapper around
        // the activity, for example, stops at the activity. A context that is neither a wrapper
        // nor a factory ends the loop.
        while (current is ContextWrapper && current !is HasDefaultViewModelProviderFactory) current = current.baseContext
        // If no such context was found, the owner must supply the factory, or the cast throws
        // ClassCastException.
        return (current as? HasDefaultViewModelProviderFactory ?: owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    }

    /**
     * Returns the instance already in the owner's store for this class, and creates it with the
     * factory and extras only the first time.
     */
    @JvmStatic
    fun getViewModel(modelClass: Class<*>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer): ViewModel =
        ViewModelProvider.create(owner.viewModelStore, factory, extras).get(modelClass as Class<ViewModel>)
}

/** PlainTextField's fixed placeholder and icons, and VoiceTextField's microphone icon. */
object InputSingletons {
    /**
     * Built once when the object loads; each lambda is composable and relies on the Function2
     * shape the compiler gives it, and the placeholder text comes from a platform string resource.
     */
    @JvmField val PLACEHOLDER: Function2<Composer, Int, Unit> = composableSlot { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.search_go), fontFamily = AppFonts.main) }
    @JvmField val LEADING_ICON: Function2<Composer, Int, Unit> = composableSlot { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Search, contentDescription = null) }
    @JvmField val TRAILING_ICON: Function2<Composer, Int, Unit> = composableSlot { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Clear, contentDescription = null) }
    @JvmField val MIC_ICON: Function2<Composer, Int, Unit> = composableSlot { androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(android.R.drawable.ic_btn_speak_now), contentDescription = null) }

    private fun composableSlot(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>
}
