/*
 * Composable content block for lazy-list items and button rows, chosen by kind and filled with
 * strings from the held Context. invoke routes kinds 0, 6 and any value outside 0–9 to renderItem,
 * casting the first argument to LazyItemScope, and kinds 1–5 and 7–9 to renderButton with a
 * RowScope. The third argument is the change bitmask as a Number. Every branch checks its receiver
 * for null and may skip the whole group when the composer is skipping. Otherwise it emits text,
 * icons and spacers, and the header item builds a full Row node by hand.
 */
package unnamed;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeContentLambda2 extends Lambda implements Function3 {
    /**
     * Fixed at construction; the same value picks the receiver cast in invoke and the branch
     * inside renderItem or renderButton, so the two switches must stay in step.
     */
    public final int kind;
    /**
     * Source of every string lookup; each branch reads it unless the group is skipped.
     */
    public final Context value;

    public ComposeContentLambda2(int kind, Context value) {
        // Arity 3 matches Function3: receiver scope, Composer and change flags.
        super(3);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The casts depend on the route: a RowScope passed with kind 0, or a LazyItemScope with
        // kind 1, fails with ClassCastException before anything is drawn.
        switch (kind) {
            case 0: {
                renderItem((LazyItemScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                renderButton((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            case 2: {
                renderButton((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            case 3: {
                renderButton((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            case 4: {
                renderButton((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            case 5: {
                renderButton((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            case 6: {
                renderItem((LazyItemScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            case 7: {
                renderButton((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            case 8: {
                renderButton((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            case 9: {
                renderButton((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
            // Reached for any kind below 0 or above 9, which renderItem draws as its header row.
            default: {
                renderItem((LazyItemScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Draws kind 0 as the location_accuracy label in the secondary font, kind 6 as the
     * inspections_line label at full width in the primary font, and any other kind as a centred
     * header row with logo, title and subtitle.
     */
    public final void renderItem(LazyItemScope item, Composer composer, int changed) {
        switch (kind) {
            case 0: {
                Checks.checkNotNullParameter(item, "$this$item");
                // 81 is binary 1010001, so this test holds only when bit 16 is set and bits 1 and
                // 64 are clear: changed 16 or 18 passes, 17 or 80 does not. Only then, and only if
                // the composer is skipping, does the branch jump to the group end and emit
                // nothing; every branch repeats this test.
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Looked up on each pass that is not skipped; an unknown ID makes getString throw
                // Resources.NotFoundException.
                String text = value.getResources().getString(AppStringIds.location_accuracy);
                Checks.checkNotNullExpressionValue(text, "getString(...)");
                TextKt.Text(text, null, 0L, 0L, null, null, FontFamilies.secondary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                break;
            }
            case 6: {
                Checks.checkNotNullParameter(item, "$this$item");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String text = value.getResources().getString(AppStringIds.inspections_line);
                Checks.checkNotNullExpressionValue(text, "getString(...)");
                // Unlike kind 0, the text gets a fill-width modifier, TextKt.align(3) and the
                // primary font.
                TextKt.Text(text, ModifierCalls.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, null, null, FontFamilies.primary, 0L, null, TextKt.align(3), 0L, 0, false, 0, 0, null, null, composer, 1572912, 0, 130492);
                break;
            }
            default: {
                Checks.checkNotNullParameter(item, "$this$item");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A 25-unit spacer is emitted first, above and outside the row node that follows.
                SpacerKt.Spacer(ModifierCalls.height(Modifier.Companion, 25), composer, 0);
                Alignment.Vertical verticalAlignment = Alignments.CenterVertically;
                Arrangement.Horizontal center = Arrangement.INSTANCE.getCenter();
                Modifier fillModifier = ModifierCalls.fillMaxWidth(Modifier.Companion, 1.0f);
                // Row children are centred horizontally and vertically in a full-width row; the
                // policy exists before the node so it can be written to it below.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(center, verticalAlignment, composer, 54);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int compositeKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                ComposeNodeHolder.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // No node is started unless the applier is an Applier; otherwise the branch ends
                // with an exception.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ImageUtils.fail();
                    throw null;
                }
                // Opens the node that endNode closes below; every child emitted in between belongs
                // to this row, and a return between the two would leave the node open.
                composerImpl.startReusableNode();
                // On first composition a fresh node comes from the factory; on recomposition the
                // existing node is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                // Measure policy, locals, key hash and modifier are written after the node is
                // created or reused and before any child is emitted.
                CoroutinesKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                CoroutinesKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is written when inserting or when the remembered value differs, e.g. a
                // remembered 42 with a current hash of 42 during recomposition skips the write.
                if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    Empty.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                CoroutinesKt.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                // Logo painter comes from PainterLoader and is drawn 70 by 70 with Center
                // alignment.
                Painter logo = PainterLoader.painterResource(Icon.logo, composer);
                float logoSize = 70;
                ImageKt.Image(logo, "", ModifierCalls.height(ModifierCalls.width(Modifier.Companion, logoSize), logoSize), Alignments.Center, null, 0.0f, null, composer, 25016, 112);
                // This spacing serves both the spacer after the logo and the padding under the
                // subtitle, so changing it moves both.
                float spacing = 10;
                SpacerKt.Spacer(ModifierCalls.height(Modifier.Companion, spacing), composer, 0);
                // Title and subtitle share one fixed colour and the primary font, at 18 and 14 sp;
                // Context.getString reads the same resources that the other branches reach through
                // getResources().
                String string = value.getString(AppStringIds.login_title);
                Checks.checkNotNull(string);
                TextKt.Text(string, null, ColorKt.Color(4281216558L), TextUnits.sp(18), null, null, FontFamilies.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);
                String subtitle = value.getString(AppStringIds.enter_user_pass);
                Checks.checkNotNull(subtitle);
                TextKt.Text(subtitle, ModifierCalls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, spacing, 7), ColorKt.Color(4281216558L), TextUnits.sp(14), null, null, FontFamilies.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576368, 0, 130992);
                // Closes the row node; anything emitted after this lands outside the row.
                composerImpl.endNode();
                break;
            }
        }
    }

    /**
     * Draws button content; any kind without its own case, including 9 from invoke, draws the
     * delete branch.
     */
    public final void renderButton(RowScope button, Composer composer, int changed) {
        switch (kind) {
            case 1: {
                Checks.checkNotNullParameter(button, "$this$Button");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 1 and 2 draw identical content: the more icon and the show_more label
                // sharing one tint, separated by a 5-unit spacer.
                ImageVector icon = IconVectors.moreIcon();
                long tint = ColorTokens.iconColor;
                VectorIconComposables.icon(icon, "", null, tint, composer, 3120, 4);
                SpacerKt.Spacer(ModifierCalls.width(Modifier.Companion, 5), composer, 0);
                String text = value.getResources().getString(AppStringIds.show_more);
                Checks.checkNotNull(text);
                TextKt.Text(text, null, tint, 0L, null, null, FontFamilies.secondary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 131002);
                break;
            }
            case 2: {
                Checks.checkNotNullParameter(button, "$this$Button");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ImageVector icon = IconVectors.moreIcon();
                long tint = ColorTokens.iconColor;
                VectorIconComposables.icon(icon, "", null, tint, composer, 3120, 4);
                SpacerKt.Spacer(ModifierCalls.width(Modifier.Companion, 5), composer, 0);
                String text = value.getResources().getString(AppStringIds.show_more);
                Checks.checkNotNull(text);
                TextKt.Text(text, null, tint, 0L, null, null, FontFamilies.secondary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 131002);
                break;
            }
            case 3: {
                Checks.checkNotNullParameter(button, "$this$Button");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ImageVector icon = IconVectors.moreIcon();
                // The only difference from kinds 1 and 2 is altIconColor for both icon and label.
                long tint = ColorTokens.altIconColor;
                VectorIconComposables.icon(icon, "", null, tint, composer, 3120, 4);
                SpacerKt.Spacer(ModifierCalls.width(Modifier.Companion, 5), composer, 0);
                String text = value.getResources().getString(AppStringIds.show_more);
                Checks.checkNotNull(text);
                TextKt.Text(text, null, tint, 0L, null, null, FontFamilies.secondary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 131002);
                break;
            }
            case 4: {
                // The receiver name in the null-check message is TextButton here and in kind 5,
                // OutlinedButton in kind 7 and Button elsewhere; only the message differs.
                Checks.checkNotNullParameter(button, "$this$TextButton");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 4 and 5 show the dialog_log_out_btn_ok and dialog_log_out_btn_cancel
                // strings in the default colour and primary font.
                String text = value.getResources().getString(AppStringIds.dialog_log_out_btn_ok);
                Checks.checkNotNullExpressionValue(text, "getString(...)");
                TextKt.Text(text, null, 0L, 0L, null, null, FontFamilies.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                break;
            }
            case 5: {
                Checks.checkNotNullParameter(button, "$this$TextButton");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String text = value.getResources().getString(AppStringIds.dialog_log_out_btn_cancel);
                Checks.checkNotNullExpressionValue(text, "getString(...)");
                TextKt.Text(text, null, 0L, 0L, null, null, FontFamilies.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                break;
            }
            case 7: {
                Checks.checkNotNullParameter(button, "$this$OutlinedButton");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Shows the completion string in the default colour; unlike kinds 1–3 there is no
                // icon.
                String text = value.getResources().getString(AppStringIds.completion);
                Checks.checkNotNullExpressionValue(text, "getString(...)");
                TextKt.Text(text, null, 0L, 0L, null, null, FontFamilies.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                break;
            }
            case 8: {
                Checks.checkNotNullParameter(button, "$this$Button");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String text = value.getResources().getString(AppStringIds.event_save_db_close);
                Checks.checkNotNull(text);
                // Text colour comes from Palette.buttonTextColor instead of the default.
                TextKt.Text(text, null, Palette.buttonTextColor, 0L, null, null, FontFamilies.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 131002);
                break;
            }
            default: {
                Checks.checkNotNullParameter(button, "$this$Button");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The delete_event label, padded and in a fixed colour, is followed by a 5-unit
                // spacer and a 28-unit trash image, so the image sits after the text in the row.
                String text = value.getResources().getString(AppStringIds.delete_event);
                long color = ColorKt.Color(4281893358L);
                Modifier padding = ModifierCalls.padding(Modifier.Companion, 0.0f, 8, 1);
                Checks.checkNotNull(text);
                TextKt.Text(text, padding, color, 0L, null, null, FontFamilies.secondary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573296, 0, 131000);
                SpacerKt.Spacer(ModifierCalls.width(Modifier.Companion, 5), composer, 0);
                ImageKt.Image(PainterLoader.painterResource(Icon.tabler_trash, composer), "", ModifierCalls.size(Modifier.Companion, 28), null, null, 0.0f, null, composer, 440, 120);
                break;
            }
        }
    }
}
