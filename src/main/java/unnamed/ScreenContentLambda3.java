/*
 * Packs sixteen small composable bodies into one two-argument lambda class, chosen by the integer
 * each shared constant is built with. Callers go through i, which unboxes the change flags and
 * calls invoke; invoke switches on variant and emits icons, log-out dialog labels, a text hint, a
 * clipped surface, a full-width block and a hand-built layout node with two children. The close,
 * search, send and attach icons are built on first use and stored in static fields of other
 * classes, so later compositions reuse the same instance. Every body except variant 7 first tries
 * to skip when the change flags allow it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Locale;

public final class ScreenContentLambda3 extends vd2 implements xr1 {
    /**
     * Each constant's argument is its case index in invoke; VOICE_INPUT_ICON's 15 has no case of
     * its own and lands in default, as any other unmatched value would.
     */
    public static final ScreenContentLambda3 CLOSE_ICON = new ScreenContentLambda3(0);
    /**
     * Variant 1 reads the same dialog_log_out_btn_ok string as variant 3 but adds the Russian
     * font-size branch.
     */
    public static final ScreenContentLambda3 LOG_OUT_CONFIRM_LOCALIZED_LABEL = new ScreenContentLambda3(1);
    /**
     * Variants 2 and 4 run the same code and render the same cancel label, even though they are
     * separate instances.
     */
    public static final ScreenContentLambda3 LOG_OUT_CANCEL_LABEL = new ScreenContentLambda3(2);
    public static final ScreenContentLambda3 LOG_OUT_CONFIRM_LABEL = new ScreenContentLambda3(3);
    public static final ScreenContentLambda3 LOG_OUT_DISMISS_LABEL = new ScreenContentLambda3(4);
    public static final ScreenContentLambda3 FULL_WIDTH_CONTENT = new ScreenContentLambda3(5);
    public static final ScreenContentLambda3 ROUNDED_SURFACE = new ScreenContentLambda3(6);
    public static final ScreenContentLambda3 ROUTINE_STATION_LABEL = new ScreenContentLambda3(7);
    public static final ScreenContentLambda3 SEARCH_ICON = new ScreenContentLambda3(8);
    public static final ScreenContentLambda3 MESSAGE_HINT = new ScreenContentLambda3(9);
    public static final ScreenContentLambda3 SEND_ICON = new ScreenContentLambda3(10);
    public static final ScreenContentLambda3 ACTION_BUTTON = new ScreenContentLambda3(11);
    public static final ScreenContentLambda3 TINTED_ICON = new ScreenContentLambda3(12);
    public static final ScreenContentLambda3 ATTACH_FILE_ICON = new ScreenContentLambda3(13);
    public static final ScreenContentLambda3 ACTION_BUTTON_ROW = new ScreenContentLambda3(14);
    public static final ScreenContentLambda3 VOICE_INPUT_ICON = new ScreenContentLambda3(15);
    // Selects which composable body this shared lambda class runs.
    public final int variant;

    public ScreenContentLambda3(int variant) {
        // The 2 passed to vd2 matches the two parameters that i takes.
        super(2);
        this.variant = variant;
    }

    /**
     * Each case returns on its own; there is no fall-through, and default catches every variant
     * above 14 or below 0.
     */
    public final void invoke(Composer composer, int changed) {
        // Cases 5, 6 and 14 chain their modifiers onto this base; the other cases never read it.
        o23 modifier = o23.b;
        switch (variant) {
            // Mask 0xb keeps bits 0, 1 and 3. For example, changed 2 gives 2 and may skip, changed
            // 3 gives 3 and always runs, and changed 10 (binary 1010) gives 10 and also runs. The
            // same test opens every case below except 7.
            case 0:
                {
                    // Skip when nothing changed and the composer allows skipping.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Even when the flags match, the body is skipped only if the composer
                        // reports it is skipping; otherwise it recomposes in full.
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Build the vector icon once and cache it.
                    c32 icon = eu2.g;
                    // The builder block runs only on the first composition that finds eu2.g empty;
                    // after that the cached icon is used directly.
                    if (icon == null) {
                        // The name and dimensions go to b32; the path commands below are attached
                        // only when b32.a is called.
                        b32 builder = new b32("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = rm5.a;
                        // Each cached icon in this class is filled with qb0.b through a new ju4
                        // created per build.
                        ju4 fill = new ju4(qb0.b);
                        // Path commands are recorded in call order, so reordering them changes the
                        // drawn shape.
                        ab0 path = new ab0(7);
                        path.E(18.3F, 5.71F);
                        path.z(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.C(12.0F, 10.59F);
                        path.C(7.11F, 5.7F);
                        path.z(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.z(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path.C(10.59F, 12.0F);
                        path.C(5.7F, 16.89F);
                        path.z(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path.z(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path.C(12.0F, 13.41F);
                        path.D(4.89F, 4.89F);
                        path.z(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path.z(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.C(13.41F, 12.0F);
                        path.D(4.89F, -4.89F);
                        path.z(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
                        path.x();
                        // path.x holds the recorded commands and is cast to ArrayList; it is added
                        // to builder together with fill, and then b() produces the c32.
                        b32.a(builder, (ArrayList) path.x, fill);
                        icon = builder.b();
                        // Because the cache is a shared static, every later call from any instance
                        // reuses this object.
                        eu2.g = icon;
                    }
                    // Flags 48 and 12 go with a call that passes no tint; variants 10, 12, 13 and
                    // default pass a tint and use 3120 and 4 instead.
                    h02.a(icon, "\u0628\u0633\u062a\u0646", null, 0L, composer, 48, 12);
                    return;
                }
            case 1:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Russian locales get a smaller, fixed font size of 9 for this confirm label; all
                // other locales keep the default size. The ru check compares only the language of
                // the default locale, so any Russian country variant matches.
                if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), new Locale("ru").getLanguage())) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Distinct group keys let the composer treat the two locale branches as
                    // separate groups, so switching locale replaces the label instead of reusing
                    // the other branch's content.
                    composerImpl.startReplaceGroup(-210269249);
                    // The string is looked up through the current Context on every composition and
                    // is not cached.
                    String string = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                            .getString(AppStringIds.dialog_log_out_btn_ok);
                    ho1 fontFamily = th5.a;
                    long fontSize = tb.Y(9);
                    // Compared with the else branch, the flags 1575936 and 1572864 differ by 3072
                    // (bits 10 and 11), and the masks 130998 and 131006 differ by 8 (bit 3). Both
                    // differences line up with the fourth argument, fontSize, which only this
                    // branch supplies.
                    db5.b(string, null, 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 1575936, 0, 130998);
                    // This must close the group opened above before the return, or the composer's
                    // group nesting is left unbalanced.
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-210268994);
                    String string = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                            .getString(AppStringIds.dialog_log_out_btn_ok);
                    db5.b(string, null, 0L, 0L, null, null, th5.a, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 1572864, 0, 131006);
                    // This is paired with the startReplaceGroup call above, just as in the Russian
                    // branch.
                    composerImpl.endReplaceableGroup();
                }
                return;
            case 2:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The cancel text comes from dialog_log_out_btn_cancel through the current
                    // Context, with th5.a as the font family and all other styling arguments left
                    // at their defaults.
                    ox4 localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    String string = ((Context) composerImpl.consume(localContext)).getString(AppStringIds.dialog_log_out_btn_cancel);
                    db5.b(string, null, 0L, 0L, null, null, th5.a, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 1572864, 0, 131006);
                    return;
                }
            case 3:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The layout matches variant 2, but the text comes from dialog_log_out_btn_ok.
                    ox4 localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    String string = ((Context) composerImpl.consume(localContext)).getString(AppStringIds.dialog_log_out_btn_ok);
                    db5.b(string, null, 0L, 0L, null, null, th5.a, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 1572864, 0, 131006);
                    return;
                }
            case 4:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // This body is identical to variant 2.
                    ox4 localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    String string = ((Context) composerImpl.consume(localContext)).getString(AppStringIds.dialog_log_out_btn_cancel);
                    db5.b(string, null, 0L, 0L, null, null, th5.a, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 1572864, 0, 131006);
                    return;
                }
            case 5:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A fraction of 1.0 makes the block span the full available width, and padding 5
                // is chained after it. The trailing 0.0F and 2 go unchanged to
                // ModifierCalls.padding, and qf0.y is handed to d24.h with uz.f0.
                d24.h(ModifierCalls.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 5,
                        0.0F, 2), null, null, false, null, uz.f0, null, false, qf0.y, composer, 100859910, 222);
                return;
            case 6:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    long color = qb0.e;
                    // The single value 15 feeds both the padding and the shape from bb4.a used by
                    // clip, so changing it moves both together.
                    float size = 15;
                    // Padding comes before clip in the chain, so the clip applies to the inset
                    // area; qb0.e goes in as a05.a's color argument, and rf0.b goes in as its
                    // content.
                    a05.a(ClipKt.clip(ModifierCalls.padding(modifier, size),
                            bb4.a(size)), null, color, 0L, 0.0F, 0.0F, null, rf0.b, composer, 12583296, 122);
                    return;
                }
            case 7:
                {
                    // There is no skip check here: the flags pass unchanged to
                    // RoutineStationLabel.INSTANCE, so any skipping is up to that lambda.
                    RoutineStationLabel.INSTANCE.invoke(composer, changed);
                    return;
                }
            case 8:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The search icon is cached in pw5.g, and its path holds two subpaths, each
                    // ending with x().
                    c32 icon = pw5.g;
                    if (icon == null) {
                        b32 builder = new b32("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = rm5.a;
                        ju4 fill = new ju4(qb0.b);
                        ab0 path = new ab0(7);
                        path.E(15.5F, 14.0F);
                        path.B(-0.79F);
                        path.D(-0.28F, -0.27F);
                        path.y(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        path.y(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        path.G(3.0F, 5.91F, 3.0F, 9.5F);
                        path.G(5.91F, 16.0F, 9.5F, 16.0F);
                        path.z(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        path.D(0.27F, 0.28F);
                        path.J(0.79F);
                        path.D(5.0F, 4.99F);
                        path.C(20.49F, 19.0F);
                        path.D(-4.99F, -5.0F);
                        path.x();
                        path.E(9.5F, 14.0F);
                        path.y(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        path.G(7.01F, 5.0F, 9.5F, 5.0F);
                        path.G(14.0F, 7.01F, 14.0F, 9.5F);
                        path.G(11.99F, 14.0F, 9.5F, 14.0F);
                        path.x();
                        b32.a(builder, (ArrayList) path.x, fill);
                        icon = builder.b();
                        pw5.g = icon;
                    }
                    // The flags are 48 and 12, as for the close icon, because no tint is passed.
                    h02.a(icon, "", null, 0L, composer, 48, 12);
                    return;
                }
            case 9:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // This hint uses th5.b, whereas the log-out labels use th5.a.
                    ho1 fontFamily = th5.b;
                    // The mask 131002 is 4 below the labels' 131006, which clears bit 2, the index
                    // of the color argument. Among the db5.b calls here, only this one passes a
                    // color, qb0.b.
                    db5.b("\u067e\u06cc\u0627\u0645...", null, qb0.b, 0L, null, null, fontFamily, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1573254, 0, 131002);
                    return;
                }
            case 10:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The send icon is cached in jy5.k, and its path is a single subpath.
                    c32 icon = jy5.k;
                    if (icon == null) {
                        b32 builder = new b32("Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = rm5.a;
                        ju4 fill = new ju4(qb0.b);
                        ab0 path = new ab0(7);
                        path.E(2.01F, 21.0F);
                        path.C(23.0F, 12.0F);
                        path.C(2.01F, 3.0F);
                        path.C(2.0F, 10.0F);
                        path.D(15.0F, 2.0F);
                        path.D(-15.0F, 2.0F);
                        path.x();
                        b32.a(builder, (ArrayList) path.x, fill);
                        icon = builder.b();
                        jy5.k = icon;
                    }
                    // A tint of qb0.b is passed as the fourth argument, which explains 3120 and 4
                    // instead of 48 and 12: 3120 - 48 = 3072 sets bits 10 and 11, and going from
                    // 12 to 4 clears bit 3.
                    h02.a(icon, "contentDescription", null, qb0.b, composer, 3120, 4);
                    return;
                }
            case 11:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // This makes one d24.f call with wg0.y and content xg0.b.
                d24.f(wg0.y, null, false, null, null, xg0.b, composer, 196614, 30);
                return;
            case 12:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike the other icons, this one comes from pw5.k() on each composition, with no
                // null-check cache in this class.
                h02.a(pw5.k(), "contentDescription", null, qb0.b, composer, 3120, 4);
                return;
            case 13:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The attach icon is cached in the static field d24.f. That field shares its
                    // name with, but is separate from, the d24.f method called in variants 11 and
                    // 14.
                    c32 icon = d24.f;
                    if (icon == null) {
                        b32 builder = new b32("Filled.AttachFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = rm5.a;
                        ju4 fill = new ju4(qb0.b);
                        ab0 path = new ab0(7);
                        path.E(16.5F, 6.0F);
                        path.J(11.5F);
                        path.z(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
                        path.H(-4.0F, -1.79F, -4.0F, -4.0F);
                        path.I(5.0F);
                        path.z(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                        path.H(2.5F, 1.12F, 2.5F, 2.5F);
                        path.J(10.5F);
                        path.z(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.H(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.I(6.0F);
                        path.A(10.0F);
                        path.J(9.5F);
                        path.z(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
                        path.H(2.5F, -1.12F, 2.5F, -2.5F);
                        path.I(5.0F);
                        path.z(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        path.G(7.0F, 2.79F, 7.0F, 5.0F);
                        path.J(12.5F);
                        path.z(0.0F, 3.04F, 2.46F, 5.5F, 5.5F, 5.5F);
                        path.H(5.5F, -2.46F, 5.5F, -5.5F);
                        path.I(6.0F);
                        path.B(-1.5F);
                        path.x();
                        b32.a(builder, (ArrayList) path.x, fill);
                        icon = builder.b();
                        d24.f = icon;
                    }
                    h02.a(icon, "contentDescription", null, qb0.b, composer, 3120, 4);
                    return;
                }
            case 14:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // This builds a layout node by hand. The measure policy comes from ub4.a with
                    // ml.a and uz.b0 and is computed before the node starts, so it can be set on
                    // the node below.
                    wb4 measurePolicy = ub4.a(ml.a, uz.b0, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The key hash, local map and materialized modifier are read from the composer
                    // now and applied to the node after it opens.
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    bq3 localMap = composerImpl.getCurrentCompositionLocalMap();
                    r23 materializedModifier = q33.G(composer, modifier);
                    wh0 nodeFactory = xh0.b;
                    // Only an applier of type wk is accepted. Otherwise tw5.F() runs, and if it
                    // returns, throw null ends the call with a NullPointerException.
                    if (!(composerImpl.getApplier() instanceof wk)) {
                        tw5.F();
                        throw null;
                    }
                    // startReusableNode must come before createNode or useNode, and this path
                    // always reaches endNode, so node starts and ends stay paired.
                    composerImpl.startReusableNode();
                    // On the first insertion a node is created from xh0.b; on recomposition the
                    // existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each xv0.m0 call pairs a value with an xh0 setter. The measure policy and
                    // local map are applied first, then the key hash, then the modifier.
                    xv0.m0(composer, measurePolicy, xh0.f);
                    xv0.m0(composer, localMap, xh0.e);
                    vh0 setCompositeKeyHash = xh0.i;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, so an unchanged hash on recomposition does no work.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        k60.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    xv0.m0(composer, materializedModifier, xh0.c);
                    // Both d24.f calls run while the node is open, so their output becomes its
                    // children, in this order.
                    d24.f(wg0.U, null, false, null, null, xg0.d, composer, 196614, 30);
                    d24.f(wg0.V, null, false, null, null, xg0.e, composer, 196614, 30);
                    // The node closes only after its children; moving this call above them would
                    // emit them outside the node.
                    composerImpl.endNode();
                    return;
                }
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // This branch handles variant 15 and any unmatched value. It uses pw5.k() like
                // variant 12, but with a fixed color from ColorKt.Color and its own description
                // text.
                h02.a(pw5.k(), "Voice Input", null, ColorKt.Color(4278221823L), composer, 3120, 4);
                return;
        }
    }

    @Override
    public final Object i(Object composer, Object changed) {
        // Each branch casts composer, unboxes changed through Number.intValue, calls invoke and
        // returns uj5.a. The branches are identical, so the result never depends on variant.
        uj5 unit = uj5.a;
        switch (variant) {
            case 0:
                // A changed argument that is not a Number throws ClassCastException here, before
                // any body runs.
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 5:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 6:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 7:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 8:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 9:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 10:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 11:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 12:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 13:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 14:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
