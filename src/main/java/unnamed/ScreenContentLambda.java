/*
 * Captures every argument of one OutlinedInput.render call, along with three change masks and a
 * default mask, so the call can be repeated later with a different Composer. The constructor only
 * stores values. invoke takes a Composer and an int, replays render with the stored values in the
 * same positional order, normalizes the masks through ComposeUtils and returns Unit. All fields
 * are final, so each replay receives identical inputs.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final String title;
    /**
     * First change mask; invoke sets its lowest bit before normalizing it and passing it on.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    /**
     * Default mask, passed to render as stored, without normalization.
     */
    public final int $default;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle colors;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 supporting;
    public final boolean singleLine;
    public final VisualTransformation textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean selected;
    public final int minLines;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors options;

    /**
     * The last four ints go into $changed, $changed1, $changed2 and $default in that order; every
     * other parameter goes to the field of the same name.
     */
    public ScreenContentLambda(String title, Function1 onClick, Modifier modifier, boolean enabled, boolean readOnly, TextStyle colors, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 label, Function2 placeholder, Function2 supporting, boolean singleLine, VisualTransformation textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean selected, int minLines, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors options, int changed, int changed1, int changed2, int defaults) {
        // Arity 2 matches invoke's two parameters, a Composer and an int.
        super(2);
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.selected = selected;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.options = options;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The argument list must keep render's parameter order exactly. Every slot is positional,
        // and several neighbours share a type, such as the seven Function2 values and the minLines
        // and maxLines ints. Only $changed gets bit 1 OR'd in; $changed1 and $changed2 are
        // normalized as stored, and the int passed to invoke is read and then dropped.
        OutlinedInput.render(this.title, this.onClick, this.modifier, this.enabled, this.readOnly, this.colors, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supporting, this.singleLine, this.textStyle, this.keyboardOptions, this.keyboardActions, this.selected, this.minLines, this.maxLines, this.interactionSource, this.shape, this.options, composer, ComposeUtils.normalizeFlags(this.$changed | 1), ComposeUtils.normalizeFlags(this.$changed1), ComposeUtils.normalizeFlags(this.$changed2), this.$default);
        return Unit.INSTANCE;
    }
}
