/*
 * Packs several unrelated two-argument behaviors into one function object: the int kind, fixed at
 * construction, picks what invoke does, and the four captured objects are cast to whatever that
 * kind needs. Kinds 0, 1, 2, 3, 5 and 6 treat the arguments as a Compose composer and change flags
 * and pass them to renderContent. For those kinds it emits a padded box, a column holding a card,
 * list content, a clickable icon, or a titled row with an optional progress bar and badge, and
 * kind 6 instead runs LanguageChooser. Kind 4 reacts to a result code and message with messages,
 * state resets, navigation or a settings screen. Any other kind parses a zip extended-timestamp
 * extra field into three LongRefs, and any Throwable from any branch leaves invoke unchecked.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * Arity 2 is passed to Lambda so the instance can stand in wherever a Function2 is expected; every
 * behavior reads its inputs only from the final fields set once in the constructor.
 */
public final class ScreenContent extends Lambda implements Function2 {
   /**
    * Selects the branch in both invoke and renderContent; kinds 0 to 6 have their own cases in
    * invoke, and any other value, negative ones included, reaches the zip timestamp parser.
    */
   public final int kind;
   /**
    * The four captured values have no fixed type and each branch casts them, so wrong types for a
    * kind fail with ClassCastException only when that branch runs; kind 2, for example, expects a
    * Context, a State holding a List, a Main_ViewModel and a NavHostController.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ScreenContent(Object first, Object second, Object third, Object fourth, int kind) {
      super(2);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Emits the Compose UI for the rendering kinds, with changed carrying the caller's change
    * flags; each case may skip its whole group when the composer reports nothing to recompose.
    * Every node or group started inside a case is ended before that case returns, which keeps the
    * composer's slots in step.
    */
   public final void renderContent(Composer composer, int changed) {
      Alignment topStart = Alignment.Companion.getTopStart();
      RowScope rowScope = RowScopeInstance.INSTANCE;
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      Integer zero = 0;
      Modifier.Companion modifierBase = Modifier.Companion;
      int kind = this.kind;
      Object fourthValue = this.fourth;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      Object firstValue = this.first;
      switch (kind) {
         case 0: {
            // Skipping happens only when the masked flags equal 2 and the composer is skipping;
            // for example changed 2 gives 2 & 3 = 2 and may skip, while changed 3 gives 3 and
            // always recomposes.
            if ((changed & 3) == 2) {
               ComposerImpl skipping = (ComposerImpl)composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return;
               }
            }

            // The weighted modifier fills the remaining row width; start padding Spacing.b is
            // added only when the second value is non-null and end padding only when the third is,
            // so a missing slot leaves no gap on its side.
            Modifier paddedModifier = ModifierCalls.padding(
               ((RowScope)firstValue).weight(modifierBase, 1.0F, true),
               (Function2)secondValue != null ? Spacing.b : 0,
               0.0F,
               (Function2)thirdValue != null ? Spacing.b : 0,
               0.0F,
               10
            );
            Function2 content = (Function2)fourthValue;
            ComposerImpl impl = (ComposerImpl)composer;
            // Two nested replaceable groups open here and close together at the end of this case
            // in reverse order; their keys stay constant so recomposition can match the same
            // slots.
            impl.startReplaceableGroup(733328855);
            // The box aligns its child to the top start and, with false, does not push its minimum
            // constraints onto the child.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, impl, 0);
            impl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            LayoutNodeFactory modifierContent = androidx.compose.ui.layout.a.i(paddedModifier);
            // When the composer's applier is not an Applier, UiUtils.F is called and nothing after
            // this point runs.
            if (!(impl.getApplier() instanceof Applier)) {
               UiUtils.F();
               throw null;
            }

            impl.startReusableNode();
            // On first composition a new layout node is built from the factory; on recomposition
            // the existing node is reused instead.
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            // The measure policy and the resolved composition locals are pushed onto the current
            // node, each through its own setter handed to Updater.set.
            Updater.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged recomposition does not rewrite it.
            if (impl.getInserting() || !KotlinIntrinsics.m(impl.rememberedValue(), compositeKeyHash)) {
               ComposerKt.m(compositeKeyHash, impl, compositeKeyHash, setHash);
            }

            CompositionHelpers.u(impl, modifierContent, impl, zero, 2058660585);
            ComposerKt.n(content, impl, zero, false, true);
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            return;
         }
         case 1: {
            // Here the mask is 11, so flags that differ only in bit 2 are treated alike: changed 6
            // gives 6 & 11 = 2 and may skip just as changed 2 does.
            if ((changed & 11) == 2) {
               ComposerImpl skipping = (ComposerImpl)composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return;
               }
            }

            ArrangementSpec spacedArrangement = Arrangements.c;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The four values are cast to the event view model, a key, the Android context and the
            // navigation controller, and all four are handed on to the card's content lambda.
            Envent_ViewModel model = (Envent_ViewModel)firstValue;
            ComposeKey key = (ComposeKey)secondValue;
            Context context = (Context)thirdValue;
            NavHostController navigator = (NavHostController)fourthValue;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, centerHorizontally, composer, 54);
            ComposerImpl impl = (ComposerImpl)composer;
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            // The plain modifier is materialized against the composer and set on the node only
            // after the measure policy, locals and key hash.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!(impl.getApplier() instanceof Applier)) {
               UiUtils.F();
               throw null;
            }

            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !KotlinIntrinsics.m(impl.rememberedValue(), compositeKeyHash)) {
               ComposerKt.m(compositeKeyHash, impl, compositeKeyHash, setHash);
            }

            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ModifierSupport.l(composer, 0);
            // A spacer taking 0.2 of the available height sits above the card and pushes it down
            // from the top.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifierBase, 0.2F), composer, 0);
            Modifier cardModifier = ModifierCalls.padding(
               SizeKt.fillMaxWidth(modifierBase, 1.0F), 15, 0.0F, 2
            );
            long containerColor = Color.e;
            // The color resolution runs inside its own replaceable group, closed right after the
            // CardColorSet is built.
            impl.startReplaceableGroup(-1589582123);
            // The content color is derived from the container color through ContentColors.b, and
            // its disabled variant from that color with factor 0.38.
            long contentColor = ContentColors.b(containerColor, impl);
            long unspecified = Color.j;
            long disabledContentColor = Color.b(contentColor, 0.38F);
            CardColorSet defaults = Updater.O((Theme)impl.consume(ContentColors.localTheme));
            // Each supplied color is kept unless it equals Color.j, in which case the matching
            // field of the theme-derived CardColorSet is used instead.
            long resolvedContainer = containerColor == unspecified ? defaults.a : containerColor;
            long resolvedContent = contentColor == unspecified ? defaults.b : contentColor;
            // Both sides of this comparison are the same value, so the disabled container color
            // always comes from defaults.c.
            long resolvedDisabledContainer = unspecified != unspecified ? unspecified : defaults.c;
            long resolvedDisabledContent = disabledContentColor == unspecified ? defaults.d : disabledContentColor;
            CardColorSet colors = new CardColorSet(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
            impl.endReplaceableGroup();
            // The card body is an InspectionScreenLambda of kind 6 holding the four captured
            // values, wrapped by ComposableLambdaKt.c under a fixed key.
            CardKt.a(
               cardModifier,
               null,
               colors,
               null,
               null,
               ComposableLambdaKt.c(1004609011, new InspectionScreenLambda(model, key, context, navigator, 6), composer),
               composer,
               196614,
               26
            );
            // Closes the column node, ending the spacer and card placed inside it.
            impl.endNode();
            return;
         }
         case 2:
            if ((changed & 11) == 2) {
               ComposerImpl skipping = (ComposerImpl)composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return;
               }
            }

            // The State's value is read during composition, so this content recomposes whenever
            // the list it holds changes; the callback carries the main view model and the
            // navigator.
            LoginListKt.j(
               (Context)firstValue,
               (List)((State)secondValue).getValue(),
               new ViewCallbackLambda(17, (Main_ViewModel)thirdValue, (NavHostController)fourthValue),
               composer,
               72
            );
            return;
         case 3: {
            if ((changed & 11) == 2) {
               ComposerImpl skipping = (ComposerImpl)composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return;
               }
            }

            // The icon is built only once: while IconsCache.l is null it is assembled from six
            // filled paths and stored back, and later compositions reuse the cached vector.
            ImageVector icon = IconsCache.l;
            if (icon == null) {
               // Default size and viewport are both 24 by 24, so the path coordinates below live
               // in a 24-unit square.
               ImageVectorBuilder builder = new ImageVectorBuilder(
                  "Outlined.ShareLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
               );
               int fillType = PathFill.a;
               long fillColor;
               // All six paths share this one fill color, captured once in fillColor.
               SolidColorPainter fill1 = new SolidColorPainter(fillColor = Color.b);
               PathBuilder path1 = new PathBuilder(7);
               path1.E(13.02F, 19.93F);
               path1.J(2.02F);
               path1.z(2.01F, -0.2F, 3.84F, -1.0F, 5.32F, -2.21F);
               path1.D(-1.42F, -1.43F);
               path1.y(15.81F, 19.17F, 14.48F, 19.75F, 13.02F, 19.93F);
               path1.x();
               // The path's accumulated list is added to the builder with its fill; the six paths
               // are added in this order.
               ImageVectorBuilder.a(builder, (ArrayList)path1.x, fill1);
               SolidColorPainter fill2 = new SolidColorPainter(fillColor);
               PathBuilder path2 = new PathBuilder(7);
               path2.E(4.03F, 12.0F);
               path2.z(0.0F, -4.05F, 3.03F, -7.41F, 6.95F, -7.93F);
               path2.I(2.05F);
               path2.y(5.95F, 2.58F, 2.03F, 6.84F, 2.03F, 12.0F);
               path2.z(0.0F, 5.16F, 3.92F, 9.42F, 8.95F, 9.95F);
               path2.J(-2.02F);
               path2.y(7.06F, 19.41F, 4.03F, 16.05F, 4.03F, 12.0F);
               path2.x();
               ImageVectorBuilder.a(builder, (ArrayList)path2.x, fill2);
               SolidColorPainter fill3 = new SolidColorPainter(fillColor);
               PathBuilder path3 = new PathBuilder(7);
               path3.E(19.95F, 11.0F);
               path3.B(2.02F);
               path3.z(-0.2F, -2.01F, -1.0F, -3.84F, -2.21F, -5.32F);
               path3.D(-1.43F, 1.43F);
               path3.y(19.19F, 8.21F, 19.77F, 9.54F, 19.95F, 11.0F);
               path3.x();
               ImageVectorBuilder.a(builder, (ArrayList)path3.x, fill3);
               SolidColorPainter fill4 = new SolidColorPainter(fillColor);
               PathBuilder path4 = new PathBuilder(7);
               path4.E(18.34F, 4.26F);
               path4.z(-1.48F, -1.21F, -3.32F, -2.01F, -5.32F, -2.21F);
               path4.J(2.02F);
               path4.z(1.46F, 0.18F, 2.79F, 0.76F, 3.9F, 1.62F);
               path4.C(18.34F, 4.26F);
               path4.x();
               ImageVectorBuilder.a(builder, (ArrayList)path4.x, fill4);
               SolidColorPainter fill5 = new SolidColorPainter(fillColor);
               PathBuilder path5 = new PathBuilder(7);
               path5.E(18.33F, 16.9F);
               path5.D(1.43F, 1.42F);
               path5.z(1.21F, -1.48F, 2.01F, -3.31F, 2.21F, -5.32F);
               path5.B(-2.02F);
               path5.y(19.77F, 14.46F, 19.19F, 15.79F, 18.33F, 16.9F);
               path5.x();
               ImageVectorBuilder.a(builder, (ArrayList)path5.x, fill5);
               SolidColorPainter fill6 = new SolidColorPainter(fillColor);
               PathBuilder path6 = new PathBuilder(7);
               // This path holds two figures, each ended by x, before both are added with a single
               // fill.
               path6.E(16.0F, 11.1F);
               path6.y(16.0F, 8.61F, 14.1F, 7.0F, 12.0F, 7.0F);
               path6.H(-4.0F, 1.61F, -4.0F, 4.1F);
               path6.z(0.0F, 1.66F, 1.33F, 3.63F, 4.0F, 5.9F);
               path6.y(14.67F, 14.73F, 16.0F, 12.76F, 16.0F, 11.1F);
               path6.x();
               path6.E(12.0F, 12.0F);
               path6.z(-0.59F, 0.0F, -1.07F, -0.48F, -1.07F, -1.07F);
               path6.z(0.0F, -0.59F, 0.48F, -1.07F, 1.07F, -1.07F);
               path6.H(1.07F, 0.48F, 1.07F, 1.07F);
               path6.y(13.07F, 11.52F, 12.59F, 12.0F, 12.0F, 12.0F);
               path6.x();
               ImageVectorBuilder.a(builder, (ArrayList)path6.x, fill6);
               // Finishing the builder yields the vector, which stays cached in IconsCache.l so
               // the path code does not run again while that field keeps its value.
               icon = builder.b();
               IconsCache.l = icon;
            }

            // The tint is ThemeColors.baseColor passed through Color.b with factor 0.6.
            long tint = Color.b(ThemeColors.baseColor, 0.6F);
            // The icon is 26 in size with an empty content description, and a click runs a
            // ClickHandler holding a MutableState, the main view model, a screen scope and a click
            // action.
            IconKt.a(
               icon,
               "",
               ModifierCalls.clickable(
                  ModifierCalls.size(modifierBase, 26),
                  false,
                  null,
                  new ClickHandler(
                     (MutableState)firstValue,
                     (Main_ViewModel)secondValue,
                     (ScreenScope)thirdValue,
                     (ClickAction)fourthValue
                  ),
                  7
               ),
               tint,
               composer,
               3120,
               0
            );
            return;
         }
         case 5: {
            if ((changed & 11) == 2) {
               ComposerImpl skipping = (ComposerImpl)composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return;
               }
            }

            // The first value is an optional progress fraction, the second the leading composable,
            // the third and fourth the title and subtitle texts; the outer box fills all available
            // size.
            Modifier fillMax = ModifierCalls.fillMaxSize;
            Number progressValue = (Float)firstValue;
            Function2 leadingContent = (Function2)secondValue;
            String title = (String)thirdValue;
            String subtitle = (String)fourthValue;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            ComposerImpl impl = (ComposerImpl)composer;
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMax);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The applier check is done once and its result reused for the row and badge nodes
            // nested inside the same box.
            boolean hasApplier = impl.getApplier() instanceof Applier;
            if (!hasApplier) {
               UiUtils.F();
               throw null;
            }

            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            // These four node setters are fetched once and reused for every node this case emits.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, localMap, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !KotlinIntrinsics.m(impl.rememberedValue(), compositeKeyHash)) {
               ComposerKt.m(compositeKeyHash, impl, compositeKeyHash, setHash);
            }

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, materialized, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier rowModifier = boxScope.a(ModifierCalls.padding(modifierBase, 14, 16), Tokens.V);
            // The row places its children from the start edge and centers them vertically; it is
            // opened as a child of the still-open box.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            // Hash, locals and materialized modifier are taken again for the row node, since each
            // node gets the values current at its own position.
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (!hasApplier) {
               UiUtils.F();
               throw null;
            }

            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocalMap, setLocalMap);
            if (impl.getInserting() || !KotlinIntrinsics.m(impl.rememberedValue(), rowKeyHash)) {
               ComposerKt.m(rowKeyHash, impl, rowKeyHash, setHash);
            }

            Updater.set(composer, rowMaterialized, setModifier);
            // The leading content is invoked with zero change flags and is followed by a 12-wide
            // spacer before the title.
            leadingContent.invoke(composer, zero);
            SpacerKt.Spacer(ModifierCalls.width(modifierBase, 12), composer, 0);
            long titleColor = ColorKt.Color(4278992520L);
            FontFamilyType fontFamily = AppFonts.b;
            FontWeightSpec titleWeight = FontWeightSpec.Z;
            TextKt.b(
               title,
               null,
               titleColor,
               TextUnitKt.Y(16),
               null,
               titleWeight,
               fontFamily,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               200064,
               0,
               130962
            );
            // A spacer weighted 1 takes the leftover row width, pushing the subtitle to the far
            // end of the row.
            SpacerKt.Spacer(rowScope.weight(modifierBase, 1.0F, true), composer, 0);
            long subtitleColor = Color.c;
            FontWeightSpec subtitleWeight = FontWeightSpec.Y;
            // The subtitle is size 14 in Color.c with a Shadow built from 6, sharing the title's
            // font family.
            TextKt.b(
               subtitle,
               null,
               subtitleColor,
               TextUnitKt.Y(14),
               null,
               subtitleWeight,
               fontFamily,
               0L,
               null,
               new Shadow(6),
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               200064,
               0,
               130450
            );
            // Closes the row; the box stays open for the optional progress bar and badge.
            impl.endNode();
            // the progress badge is shown only for values strictly between 0 and 1
            float checkedValue;
            // Values at the ends are hidden too: 0.0 and 1.0 both become null, 0.42 stays, and NaN
            // fails both comparisons and is cleared.
            if (progressValue == null || !((checkedValue = progressValue.floatValue()) > 0.0F) || !(checkedValue < 1.0F)) {
               progressValue = null;
            }

            // The optional part sits in its own group so the slots around it keep their positions
            // whether or not the bar is shown; the group is closed after the if.
            impl.startReplaceGroup(478991482);
            if (progressValue != null) {
               float progress = progressValue.floatValue();
               long progressColor = ColorKt.Color(4278992520L);
               // The bar spans the full width at height 5, placed through boxScope.a with
               // Tokens.Z, and is clipped with radius 18 passed as the last two corner arguments.
               Modifier barModifier = ModifierCalls.height(
                  SizeKt.fillMaxWidth(boxScope.a(modifierBase, Tokens.Z), 1.0F), 5
               );
               float cornerRadius = 18;
               Modifier clippedBar = ClipKt.clip(barModifier, RoundedCornerShapeKt.c(0.0F, 0.0F, cornerRadius, cornerRadius, 3));
               impl.startReplaceGroup(-453022565);
               // The progress supplier is remembered and rebuilt only when progress changes or the
               // slot still holds Tokens.m0, so an unchanged value reuses the same ProgressLambda.
               boolean progressChanged = impl.changed(progress);
               Object remembered = impl.rememberedValue();
               if (progressChanged || remembered == Tokens.m0) {
                  remembered = new ProgressLambda(2, progress);
                  impl.updateRememberedValue(remembered);
               }

               ProgressSupplier progressSupplier = (ProgressSupplier)remembered;
               impl.endReplaceableGroup();
               // The bar is drawn from the remembered supplier with the clipped modifier and the
               // same color value as the title.
               ProgressKt.e(progressSupplier, clippedBar, progressColor, 0L, 0, composer, 384, 24);
               // The badge is placed through boxScope.a with Tokens.X and drawn on a background of
               // Color.e with factor 0.7 and a rounded shape of size 8.
               Modifier badgeModifier = ModifierCalls.padding(
                  ModifierCalls.background(
                     ModifierCalls.padding(boxScope.a(modifierBase, Tokens.X), 0.0F, 0.0F, 25, 0.0F, 11),
                     Color.b(Color.e, 0.7F),
                     RoundedCornerShapeKt.a(8)
                  ),
                  6,
                  2
               );
               MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
               int badgeKeyHash = impl.getCompoundKeyHash();
               CompositionLocalMap badgeLocalMap = impl.getCurrentCompositionLocalMap();
               Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
               if (!hasApplier) {
                  UiUtils.F();
                  throw null;
               }

               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               Updater.set(composer, badgePolicy, setMeasurePolicy);
               Updater.set(composer, badgeLocalMap, setLocalMap);
               if (impl.getInserting() || !KotlinIntrinsics.m(impl.rememberedValue(), badgeKeyHash)) {
                  ComposerKt.m(badgeKeyHash, impl, badgeKeyHash, setHash);
               }

               Updater.set(composer, badgeMaterialized, setModifier);
               // The percentage is truncated, not rounded: 0.426 gives 42.6, cast to 42 and shown
               // as 42%, and 0.999 shows 99%.
               String percentText = (int)(progress * 100) + "%";
               long percentColor = ColorKt.Color(4278992520L);
               FontWeightSpec percentWeight = FontWeightSpec.a0;
               TextKt.b(
                  percentText,
                  null,
                  percentColor,
                  TextUnitKt.Y(12),
                  null,
                  percentWeight,
                  fontFamily,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  200064,
                  0,
                  130962
               );
               // Closes the badge node; the outer box is closed only after the optional group
               // ends.
               impl.endNode();
            }

            impl.endReplaceableGroup();
            impl.endNode();
            return;
         }
         // Kinds without a case here, which through invoke means only kind 6, build a
         // LanguageChooser from the four values and run it with the same composer and flags.
         default: {
            new LanguageChooser(firstValue, secondValue, thirdValue, fourthValue).invoke(composer, changed);
            return;
         }
      }
   }

   /**
    * Runs the behavior for kind: rendering kinds expect a Composer and an Integer of change flags,
    * kind 4 expects an Integer code and a String message, and any kind above 6 or below 0 expects
    * a zip header id and a data size.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      // Every branch runs inside the try so any Throwable, including the IOException from the zip
      // parser, leaves through rethrowUnchecked without being wrapped.
      try {
         Unit unit = Unit.INSTANCE;
         int kind = this.kind;
         Object fourthValue = this.fourth;
         Object thirdValue = this.third;
         Object secondValue = this.second;
         Object firstValue = this.first;
         // Starts as 1 and is cleared only when the creation bit is missing from the flags read
         // below.
         int hasCreated = 1;
         switch (kind) {
            case 0:
               renderContent((Composer)p1, ((Number)p2).intValue());
               return unit;
            case 1:
               renderContent((Composer)p1, ((Number)p2).intValue());
               return unit;
            case 2:
               renderContent((Composer)p1, ((Number)p2).intValue());
               return unit;
            case 3:
               renderContent((Composer)p1, ((Number)p2).intValue());
               return unit;
            case 4: {
               int code = ((Number)p1).intValue();
               String message = (String)p2;
               KotlinIntrinsics.v(message, "message");
               // Codes map as follows: 0 shows the success text and clears both states, 1 shows
               // the given message, 2 shows a GPS text and opens location settings, 3 shows the
               // saved text and clears both states, 11 navigates to LoginScreen with
               // RouteEndpoints.SESSION_EXPIRED, 13 shows a fixed string, 404 shows the
               // no-location text, and any other code does nothing.
               if (code != 0) {
                  if (code != 1) {
                     if (code != 2) {
                        if (code != 3) {
                           if (code != 11) {
                              if (code != 13) {
                                 if (code == 404) {
                                    Context context = (Context)firstValue;
                                    String text = context.getResources().getString(AppStringIds.no_location);
                                    KotlinIntrinsics.u(text, "getString(...)");
                                    UiUtils.u(context, text);
                                 }
                              } else {
                                 UiUtils.W(
                                    (Context)firstValue,
                                    "\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u0646\u0628\u0627\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062d\u062c\u0645 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f\u0647 \u0628\u0627\u0634\u062f"
                                 );
                              }
                           } else {
                              ((NavHostController)fourthValue).navigate("LoginScreen", RouteEndpoints.SESSION_EXPIRED);
                           }
                        } else {
                           Context context = (Context)firstValue;
                           String text = context.getResources().getString(AppStringIds.event_save_db);
                           KotlinIntrinsics.u(text, "getString(...)");
                           UiUtils.S(context, text);
                           ((MutableState)secondValue).setValue("");
                           ((MutableState)thirdValue).setValue("");
                        }
                     } else {
                        Context context = (Context)firstValue;
                        String text = context.getResources().getString(AppStringIds.dialog_gps_text_2);
                        KotlinIntrinsics.u(text, "getString(...)");
                        UiUtils.D(context, text);
                        // This standard settings action opens the device's location source
                        // settings screen after the text is shown.
                        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                     }
                  } else {
                     UiUtils.u((Context)firstValue, message);
                  }
               } else {
                  // After a success the second and third values, which must be MutableStates, are
                  // set to empty strings.
                  Context context = (Context)firstValue;
                  String text = context.getResources().getString(AppStringIds.event_success);
                  KotlinIntrinsics.u(text, "getString(...)");
                  UiUtils.S(context, text);
                  ((MutableState)secondValue).setValue("");
                  ((MutableState)thirdValue).setValue("");
               }

               // Every code, handled or not, returns Unit.
               return unit;
            }
            case 5:
               renderContent((Composer)p1, ((Number)p2).intValue());
               return unit;
            // Kind 6 has no case in renderContent and so lands in its default branch.
            case 6:
               renderContent((Composer)p1, ((Number)p2).intValue());
               return unit;
            default: {
               // Here the first argument is the extra field's header id and the second its
               // declared data size in bytes; any other header id is ignored and nothing is read.
               int headerId = ((Number)p1).intValue();
               long dataSize = ((Number)p2).longValue();
               // 0x5455: zip extended timestamp extra field
               if (headerId == 21589) {
                  // At least the single flags byte must be present before it is read.
                  if (dataSize < 1L) {
                     throw new IOException("bad zip: extended timestamp extra too short");
                  }

                  ByteReader reader = (ByteReader)firstValue;
                  byte flags = reader.readByte();
                  int hasModified;
                  // Bit 1 marks a modification time, bit 2 an access time and bit 4 a creation
                  // time.
                  if ((flags & 1) == 1) {
                     hasModified = 1;
                  } else {
                     hasModified = 0;
                  }

                  int hasAccessed;
                  if ((flags & 2) == 2) {
                     hasAccessed = 1;
                  } else {
                     hasAccessed = 0;
                  }

                  if ((flags & 4) != 4) {
                     hasCreated = 0;
                  }

                  // Required length is one flags byte plus four bytes per time present; for
                  // example flags 3 need 1 + 4 + 4 = 9 bytes and flags 7 need 13, so a data size
                  // of 9 with flags 7 throws.
                  long requiredSize;
                  if (hasModified != 0) {
                     requiredSize = 5L;
                  } else {
                     requiredSize = 1L;
                  }

                  if (hasAccessed != 0) {
                     requiredSize += 4L;
                  }

                  if (dataSize < (hasCreated != 0 ? requiredSize + 4L : requiredSize)) {
                     throw new IOException("bad zip: extended timestamp extra too short");
                  }

                  // Times are read in the order modified, accessed, created, each multiplied by
                  // 1000 into its LongRef; a LongRef whose bit is clear keeps the value it already
                  // held, and bytes past the required length are not read here.
                  if (hasModified != 0) {
                     ((LongRef)secondValue).element = reader.D() * 1000L;
                  }

                  if (hasAccessed != 0) {
                     ((LongRef)thirdValue).element = reader.D() * 1000L;
                  }

                  if (hasCreated != 0) {
                     ((LongRef)fourthValue).element = reader.D() * 1000L;
                  }
               }

               return unit;
            }
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked never returns normally, so this throw only satisfies the compiler and
         // the original Throwable is what escapes.
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows checked exceptions such as IOException without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at runtime and the original Throwable is thrown
      // unchanged, while the compiler treats T as unchecked at the call site.
      throw (T)thrown;
   }
}
