/*
 * Builds two kinds of Compose content from one Function3 class selected by kind. Given kind 0 or
 * 1, the four-argument constructor yields a list of inspection records drawn inside an
 * AnimatedVisibilityScope. That list is a box and a column holding one surface per visible record,
 * plus a centered card when the full list is longer than ten. The three-argument constructor
 * yields kind 2, which returns a scroll Modifier built from a ScrollState. The scope and items
 * fields hold different types per kind, so each cast is valid only in the branch matching kind.
 */
package unnamed;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.content.Context;

import com.draronex.pasbanguard.data.HomeData.InspectionPointRoutineRecord;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class InspectionListContent extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke and content. Only the three-argument constructor fixes it at 2.
     */
    public final int kind;
    /**
     * Holds a Context for kinds 0 and 1 and a ComposeKey for kind 2. It is typed Object so both
     * constructors can share it.
     */
    public final Object scope;
    /**
     * Holds the record List for kinds 0 and 1 and the ScrollState for kind 2.
     */
    public final Object items;
    /**
     * For kinds 0 and 1 it picks the box color. For kind 2 it gates the fifth scroll-modifier
     * argument, together with a nonzero position.
     */
    public final boolean animated;

    public InspectionListContent(
        ComposeKey scope,
        ScrollState scrollState,
        boolean animated
    ) {
        super(3);
        this.kind = 2;
        this.scope = scope;
        this.items = scrollState;
        this.animated = animated;
    }

    /**
     * Emits a box, a column inside it, one surface per visible record and an optional card. Each
     * node follows the same protocol: open it with startReusableNode, create it on first insertion
     * or reuse it otherwise, set its properties through Updater.set, and close it with a matching
     * endNode. Kind 0 builds plain surfaces tinted by inspection date. Every other kind builds
     * clickable surfaces in the default color.
     */
    public final void content(AnimatedVisibilityScope visibilityScope, Composer composer) {
        // Compared by identity against nextSlot results to decide whether a remembered value must
        // be created.
        Object emptyValue = ComposeCache.emptyValue;
        Alignment.Horizontal alignmentCenter = ComposeCache.alignmentCenter;
        Alignment.Horizontal alignmentTop = ComposeCache.alignmentTop;
        Alignment boxAlignment = ComposeCache.boxAlignment;
        FiniteAnimationSpec fadeSpec = AnimationDefaults.fadeSpec;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object scopeValue = this.scope;
        Object itemsValue = this.items;
        boolean animated = this.animated;
        switch (this.kind) {
            case 0:
                {
                    // Fails with the receiver name if the scope is null, before any node is
                    // emitted.
                    KotlinIntrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    // When animated, the color is Transparent with alpha set to 0; otherwise it is
                    // plain Transparent. The fade spec is passed alongside the color.
                    Modifier background = androidx.compose.foundation.a.e(modifierCompanion,
                            animated ? ColorUtils.withAlpha(ColorCompanion.Transparent, 0.0F) : ColorCompanion.Transparent, fadeSpec);
                    // These casts rely on the four-argument constructor having stored a List and a
                    // Context.
                    List list = (List) itemsValue;
                    Context context = (Context) scopeValue;
                    MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(boxAlignment, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Read before the node is opened. Both values are written into the node below.
                    int boxKey = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxHandle = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, background);
                    ComposeNodes.Companion.getClass();
                    Function0 constructor = NodeSetters.Constructor;
                    // Computed once and reused for the column and card nodes. If throwNotApplier
                    // ever returned, throw null would raise a NullPointerException, so execution
                    // never continues past a non-Applier.
                    boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        UtilsKt.throwNotApplier();
                        throw null;
                    }
                    // Inserting means this position is being composed for the first time, so a new
                    // node comes from the constructor. Otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    Updater.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocalMap = NodeSetters.SetLocalMap;
                    Updater.set(composer, boxHandle, setLocalMap);
                    Function2 setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when the slot holds a different
                    // value.
                    if (composerImpl.getInserting() || !KotlinIntrinsics.areEqual(composerImpl.nextSlot(), boxKey)) {
                        CompositionHelper.setCompositeKeyHash(boxKey, composerImpl, boxKey, setCompositeKeyHash);
                    }
                    Function2 setModifier = NodeSetters.SetModifier;
                    Updater.set(composer, boxModifier, setModifier);
                    // Remembered with no inputs, so firstCountFactory creates the CountState once
                    // and it survives recomposition. Its value caps how many records are shown.
                    CountState visibleCount = (CountState) KotlinIntrinsics.rememberFromInputs(new Object[0], null, StateFactories.firstCountFactory, composer, 3080, 6);
                    // The column nests inside the box because it is opened before the box's
                    // endNode.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentTop, composer, 0);
                    int columnKey = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnHandle = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    if (!hasApplier) {
                        UtilsKt.throwNotApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composer, columnPolicy, setMeasurePolicy);
                    Updater.set(composer, columnHandle, setLocalMap);
                    if (composerImpl.getInserting() || !KotlinIntrinsics.areEqual(composerImpl.nextSlot(), columnKey)) {
                        CompositionHelper.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKeyHash);
                    }
                    Updater.set(composer, columnModifier, setModifier);
                    composerImpl.startReplaceableGroup(-219994136);
                    // take returns at most visibleCount records, so size is the smaller of the
                    // list size and the count. Example: 25 records with a count of 10 give 10
                    // surfaces, and 7 records give all 7. A negative count makes take throw
                    // IllegalArgumentException.
                    int size = CollectionsKt.take((Iterable) list, ((Number) visibleCount.getValue()).intValue()).size();
                    // Each surface is full width, rounded and has no click handler.
                    // InspectionItemContent variant 0 receives the index and the list. The accent
                    // tint at 0.4 alpha needs a date that is non-null and differs from the fixed
                    // string; otherwise the surface stays transparent.
                    for (int index = 0; index < size; index++) {
                        // records that were already inspected get the accent background
                        SurfaceKt.Surface(androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(modifierCompanion,
                                1.0F), 0.0F, 7, 1), CornerShapes.rounded(10)), null,
                                !KotlinIntrinsics.areEqual(((InspectionPointRoutineRecord) list.get(index)).getInspectionDate(),
                                "0001-01-01T00:00:00")
                                && ((InspectionPointRoutineRecord) list.get(index)).getInspectionDate() != null
                                ? ColorUtils.withAlpha(ColorUtils.AccentColor, 0.4F) : ColorCompanion.Transparent, 0L, 0.0F, 0.0F, null,
                                ComposeLambdas.composableLambda(-386379236, new InspectionItemContent(index, 0, list), composer), composer, 12582912, 122);
                    }
                    // Closes the group opened before the loop; the start and end calls must stay
                    // paired.
                    composerImpl.endReplaceGroup();
                    // This group is opened even when no card follows, so slot positions stay the
                    // same whether or not the list exceeds ten.
                    composerImpl.startReplaceableGroup(76660120);
                    // The threshold is the full list size, not the visible count, so the card
                    // stays after every record is shown. Example: 11 records give a card and 10 do
                    // not.
                    if (list.size() > 10) {
                        Modifier fullWidth = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
                        // Full-width column, centered both vertically and horizontally.
                        MeasurePolicy moreColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignmentCenter, composer, 54);
                        int moreKey = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap moreHandle = composerImpl.getCurrentCompositionLocalMap();
                        Modifier moreModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        ComposeNodes.Companion.getClass();
                        Function0 moreConstructor = NodeSetters.Constructor;
                        if (!hasApplier) {
                            UtilsKt.throwNotApplier();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(moreConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composer, moreColumnPolicy, NodeSetters.SetMeasurePolicy);
                        Updater.set(composer, moreHandle, NodeSetters.SetLocalMap);
                        Function2 moreKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (composerImpl.getInserting() || !KotlinIntrinsics.areEqual(composerImpl.nextSlot(), moreKey)) {
                            CompositionHelper.setCompositeKeyHash(moreKey, composerImpl, moreKey, moreKeyHash);
                        }
                        Updater.set(composer, moreModifier, NodeSetters.SetModifier);
                        composerImpl.startReplaceableGroup(-1074973552);
                        // The callback is rebuilt when the composer reports that visibleCount
                        // changed or the slot is still empty. Otherwise the remembered callback is
                        // reused. Kind 0 passes variant 10 to createLambda.
                        boolean changed = composerImpl.changed(visibleCount);
                        Object remembered = composerImpl.nextSlot();
                        Function0 onShowMore = (Function0) (changed || remembered == emptyValue ? CompositionHelper.createLambda(visibleCount, 10, composerImpl) : remembered);
                        composerImpl.endReplaceGroup();
                        RoundedShape shape = CornerShapes.rounded(10);
                        ColorSpecDefaults colorDefaults = ColorSpecs.defaults;
                        // The card content is ContextLambda variant 2 over the context. Its brush
                        // is transparent, like kind 0's background.
                        FontStyleResolver.Card(onShowMore, null, false, shape, ColorSpecs.asBrush(ColorCompanion.Transparent, composer), null, null, null, null,
                                ComposeLambdas.composableLambda(687010592, new ContextLambda(2, context), composer), composer, 805306368, 486);
                        // Closes the card column opened inside the if, before its group ends.
                        composerImpl.endNode();
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the column and then the box, in reverse of the order they were
                    // opened.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    return;
                }
            // Kind 1 and any other value arrive here, though invoke calls content only for kinds 0
            // and 1. The differences from kind 0 are these. The non-animated background is
            // DefaultColor, the count comes from secondCountFactory, each surface is clickable,
            // and the card uses variant 11 and ContextLambda variant 3.
            default:
                {
                    KotlinIntrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    Modifier background = androidx.compose.foundation.a.e(modifierCompanion,
                            animated ? ColorUtils.withAlpha(ColorCompanion.Transparent, 0.0F) : ColorUtils.DefaultColor, fadeSpec);
                    List list = (List) itemsValue;
                    Context context = (Context) scopeValue;
                    MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(boxAlignment, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int boxKey = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxHandle = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, background);
                    ComposeNodes.Companion.getClass();
                    Function0 constructor = NodeSetters.Constructor;
                    boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        UtilsKt.throwNotApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    Updater.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocalMap = NodeSetters.SetLocalMap;
                    Updater.set(composer, boxHandle, setLocalMap);
                    Function2 setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
                    if (composerImpl.getInserting() || !KotlinIntrinsics.areEqual(composerImpl.nextSlot(), boxKey)) {
                        CompositionHelper.setCompositeKeyHash(boxKey, composerImpl, boxKey, setCompositeKeyHash);
                    }
                    Function2 setModifier = NodeSetters.SetModifier;
                    Updater.set(composer, boxModifier, setModifier);
                    // Created by secondCountFactory rather than the kind-0 factory.
                    CountState visibleCount = (CountState) KotlinIntrinsics.rememberFromInputs(new Object[0], null, StateFactories.secondCountFactory, composer, 3080, 6);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentTop, composer, 0);
                    int columnKey = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnHandle = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    if (!hasApplier) {
                        UtilsKt.throwNotApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composer, columnPolicy, setMeasurePolicy);
                    Updater.set(composer, columnHandle, setLocalMap);
                    if (composerImpl.getInserting() || !KotlinIntrinsics.areEqual(composerImpl.nextSlot(), columnKey)) {
                        CompositionHelper.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKeyHash);
                    }
                    Updater.set(composer, columnModifier, setModifier);
                    composerImpl.startReplaceableGroup(1296956928);
                    int size = CollectionsKt.take((Iterable) list, ((Number) visibleCount.getValue()).intValue()).size();
                    // Each surface's modifier chain ends in androidx.compose.foundation.a.k, with
                    // an InspectionItemClick holding the list, the index and the context. The
                    // color is DefaultColor regardless of the record's date.
                    for (int index = 0; index < size; index++) {
                        SurfaceKt.Surface(androidx.compose.foundation.a.k(androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(modifierCompanion,
                                1.0F), 0.0F, 7, 1), CornerShapes.rounded(10)), false, null, new InspectionItemClick(list, index, context), 7), null,
                                ColorUtils.DefaultColor, 0L, 0.0F, 0.0F, null, ComposeLambdas.composableLambda(695147148, new InspectionItemContent(index, 1, list), composer), composer, 12583296,
                                122);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceableGroup(627208819);
                    // Same rule as kind 0: more than ten records in the full list show the card.
                    if (list.size() > 10) {
                        Modifier fullWidth = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
                        MeasurePolicy moreColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignmentCenter, composer, 54);
                        int moreKey = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap moreHandle = composerImpl.getCurrentCompositionLocalMap();
                        Modifier moreModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        ComposeNodes.Companion.getClass();
                        Function0 moreConstructor = NodeSetters.Constructor;
                        if (!hasApplier) {
                            UtilsKt.throwNotApplier();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(moreConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composer, moreColumnPolicy, NodeSetters.SetMeasurePolicy);
                        Updater.set(composer, moreHandle, NodeSetters.SetLocalMap);
                        Function2 moreKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (composerImpl.getInserting() || !KotlinIntrinsics.areEqual(composerImpl.nextSlot(), moreKey)) {
                            CompositionHelper.setCompositeKeyHash(moreKey, composerImpl, moreKey, moreKeyHash);
                        }
                        Updater.set(composer, moreModifier, NodeSetters.SetModifier);
                        composerImpl.startReplaceableGroup(905329003);
                        boolean changed = composerImpl.changed(visibleCount);
                        Object remembered = composerImpl.nextSlot();
                        // Passes 11 where kind 0 passes 10.
                        Function0 onShowMore = (Function0) (changed || remembered == emptyValue ? CompositionHelper.createLambda(visibleCount, 11, composerImpl) : remembered);
                        composerImpl.endReplaceGroup();
                        RoundedShape shape = CornerShapes.rounded(10);
                        ColorSpecDefaults colorDefaults = ColorSpecs.defaults;
                        FontStyleResolver.Card(onShowMore, null, false, shape, ColorSpecs.asBrush(ColorUtils.DefaultColor, composer), null, null, null, null,
                                ComposeLambdas.composableLambda(1768536976, new ContextLambda(3, context), composer), composer, 805306368, 486);
                        composerImpl.endNode();
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    composerImpl.endNode();
                    return;
                }
        }
    }

    /**
     * Kinds 0 and 1 read the arguments as scope, composer and flags, and return Unit. Every other
     * kind reads them as modifier, composer and flags, and returns the built Modifier. The flags
     * are unboxed only as a type check and are then ignored.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    content(animatedVisibilityScope, composer);
                    return unit;
                }
            case 1:
                {
                    AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) p1;
                    Composer composer2 = (Composer) p2;
                    ((Number) p3).intValue();
                    content(animatedVisibilityScope2, composer2);
                    return unit;
                }
            default:
                {
                    // The incoming Modifier is not chained; the result starts from
                    // Modifier.Companion.
                    Modifier modifier = (Modifier) p1;
                    Composer composer3 = (Composer) p2;
                    ((Number) p3).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    composerImpl.startReplaceableGroup(805428266);
                    // 1 when the layout direction is RTL, else 0.
                    int rtl = composerImpl.consume(CompositionLocals.LocalLayoutDirection) == LayoutDirection.Rtl ? 1 : 0;
                    ScrollState scrollState = (ScrollState) this.items;
                    // Example: a horizontal state under RTL gives false, while a vertical state
                    // gives true in either direction.
                    boolean verticalOrLtr = (Orientation) scrollState.orientation.getValue() == Orientation.Vertical || rtl == 0;
                    boolean stateChanged = composerImpl.changed(scrollState);
                    Object rememberedTransform = composerImpl.nextSlot();
                    Object emptyValue = ComposeCache.emptyValue;
                    // Rebuilt when the ScrollState instance changes, so the transform targets the
                    // current state.
                    if (stateChanged || rememberedTransform == emptyValue) {
                        rememberedTransform = new FunctionAdapter(scrollState, 20);
                        composerImpl.updateRememberedValue(rememberedTransform);
                    }
                    // Holding the latest transform in a state lets the scrollable state below see
                    // a replaced transform without being rebuilt.
                    CountState updatedTransform = StateHelpers.rememberUpdated((Function1) rememberedTransform, composerImpl);
                    Object rememberedState = composerImpl.nextSlot();
                    // Created only on the first composition and never keyed on scrollState, so it
                    // depends on updatedTransform for any later change.
                    if (rememberedState == emptyValue) {
                        DeltaConsumer deltaConsumer = new DeltaConsumer(updatedTransform, 0);
                        DefaultScrollableState defaultState = new DefaultScrollableState(deltaConsumer);
                        composerImpl.updateRememberedValue(defaultState);
                        rememberedState = defaultState;
                    }
                    ScrollableState scrollableState = (ScrollableState) rememberedState;
                    // The non-short-circuit | runs both changed calls every time, keeping the slot
                    // sequence the same on each composition.
                    boolean adapterChanged = composerImpl.changed(scrollableState) | composerImpl.changed(scrollState);
                    Object rememberedAdapter = composerImpl.nextSlot();
                    if (adapterChanged || rememberedAdapter == emptyValue) {
                        rememberedAdapter = new ScrollableStateAdapter(scrollableState, scrollState);
                        composerImpl.updateRememberedValue(rememberedAdapter);
                    }
                    ScrollableStateAdapter adapter = (ScrollableStateAdapter) rememberedAdapter;
                    // The fifth argument is true only when animated is set and the position is
                    // nonzero; for example, animated at position 0 gives false. verticalOrLtr, the
                    // scope as a ComposeKey, and the adapter are also passed.
                    Modifier result = androidx.compose.foundation.gestures.a.b(Modifier.Companion, adapter, (Orientation) scrollState.orientation.getValue(), null,
                            this.animated && scrollState.position.floatValue() != 0.0F, verticalOrLtr, null, (ComposeKey) this.scope, null);
                    // Closes the group opened at the start, so the three remembered slots stay
                    // inside it.
                    composerImpl.endReplaceGroup();
                    return result;
                }
        }
    }

    /**
     * Used for kinds 0 and 1. scope gets the Context and items gets the record list, matching the
     * casts in content.
     */
    public InspectionListContent(boolean animated, List items, Context context, int kind) {
        super(3);
        this.kind = kind;
        this.animated = animated;
        this.items = items;
        this.scope = context;
    }
}
