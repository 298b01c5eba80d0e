/*
 * Draws a full-size canvas whose drawing block comes from the long colour-like value j and
 * suspendFunction2. When z is true, it also attaches pointer input and accessibility semantics
 * driven by suspendFunction. The int i carries per-argument change bits from the caller, and those
 * bits decide whether the whole body can be skipped. Each lambda handed to the modifiers or Canvas
 * is kept in the composer's remembered slots and rebuilt only when one of its inputs changes.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public abstract class AnimatedPanel {
    public static final float defaultSpring = 56f;
    public static final float itemSize = 400f;
    public static final TimedAnimationSpec maxWidth = new TimedAnimationSpec(256, null, 6);

    public static final void render(boolean z, Function0 suspendFunction, Function0 suspendFunction2, long j, Composer composer, int i) {
        int flag;
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1983403750);
        // Each argument owns a 3-bit slot in i and dirty (14, 112, 896, 7168). Within a slot, 4
        // means changed and 2 means unchanged; the composer is queried only when the caller left
        // the slot empty.
        if ((i & 14) == 0) {
            if (composerImpl.changed(z)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = flag | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= composerImpl.changedInstance(suspendFunction) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= composerImpl.changedInstance(suspendFunction2) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            dirty |= composerImpl.changed(j) ? 2048 : 1024;
        }
        // The value 1170 is 2+16+128+1024, the unchanged bit of every slot. The body is skipped
        // only when all four arguments report unchanged and the composer permits skipping.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String label = FontStyleResolver.getString(1, composerImpl);
            // A remembered value equal to this sentinel means the slot was never filled, so each
            // block below is created on the first composition.
            Sentinel empty = Sentinels.empty;
            Modifier modifier = Modifier.Companion;
            // Only an interactive panel gets gesture handling and semantics; otherwise the
            // modifier stays the bare companion.
            if (z) {
                composerImpl.startReplaceableGroup(1903601685);
                boolean gestureChanged = composerImpl.changedInstance(suspendFunction);
                Object gestureBlock = composerImpl.rememberedValue();
                if (gestureChanged || gestureBlock == empty) {
                    gestureBlock = new GestureLambda(suspendFunction, null);
                    composerImpl.updateRememberedValue(gestureBlock);
                }
                composerImpl.endReplaceGroup();
                Modifier pointerModifier = PointerInputModifiers.pointerInput(modifier, suspendFunction, (Function2) gestureBlock);
                composerImpl.startReplaceableGroup(1903601769);
                // The non-short-circuit | runs both changed calls every time, so each keeps its
                // stored comparison value up to date.
                boolean semanticsChanged = composerImpl.changed(label) | composerImpl.changedInstance(suspendFunction);
                Object semanticsBlock = composerImpl.rememberedValue();
                if (semanticsChanged || semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda(0, label, suspendFunction);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                composerImpl.endReplaceGroup();
                modifier = SemanticsModifiers.semantics(pointerModifier, true, (Function1) semanticsBlock);
            }
            // The fill-max-size modifier is applied before the optional gesture and semantics
            // modifiers.
            Modifier filled = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize.then(modifier);
            composerImpl.startReplaceableGroup(1903602010);
            boolean drawChanged = composerImpl.changed(j) | composerImpl.changedInstance(suspendFunction2);
            Object drawBlock = composerImpl.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new DrawLambda(j, suspendFunction2, 0);
                composerImpl.updateRememberedValue(drawBlock);
            }
            composerImpl.endReplaceGroup();
            androidx.compose.foundation.CanvasKt.Canvas(filled, (Function1) drawBlock, composerImpl, 0);
        }
        // A non-null scope receives a RestartLambda holding the same arguments and i, so this
        // panel can be recomposed by itself.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(z, suspendFunction, suspendFunction2, j, i, 0));
        }
    }
}
