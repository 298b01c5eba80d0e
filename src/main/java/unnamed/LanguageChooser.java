/*
 * Emits a Compose Row by calling the runtime directly. The row holds a leading spacer, the
 * login_selected_item label, a fixed gap and ListKt.j, which is given the languages, the current
 * selection and a LanguageChoiceCallback. invoke unboxes the changed flags and hands over to
 * renderContent. renderContent either skips, or opens a node, sets its measure policy, locals, key
 * hash and modifier in that order, emits the children, and closes the node. The four fields are
 * cast only at composition time.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The login screen's language chooser (ScreenContent's default branch, moved here whole): a row
 * with the login_selected_item label and the list of languages, whose choice runs
 * LanguageChoiceCallback (UiCallbackLambda kind 7). first the languages, second the selection
 * state, third the login view model, fourth the context.
 */
public final class LanguageChooser extends Lambda implements Function2 {
   /**
    * A field of the wrong type throws ClassCastException during composition, not at construction.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public LanguageChooser(Object first, Object second, Object third, Object fourth) {
      // Arity 2: the composer and the changed flags.
      super(2);
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed flags arrive boxed and must be unboxed as a Number.
      renderContent((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderContent(Composer composer, int changed) {
      RowScope rowScope = RowScopeInstance.INSTANCE;
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      Modifier.Companion modifierBase = Modifier.Companion;
      Object fourthValue = this.fourth;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      Object firstValue = this.first;
      // Skipping is possible only when changed masked by 11 equals 2. For example, 2 masked by 11
      // gives 2, so the group is skipped if the composer is skipping; 3 gives 3, so the row always
      // recomposes.
      if ((changed & 11) == 2) {
         ComposerImpl skipping = (ComposerImpl)composer;
         if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return;
         }
      }

      // Used both in the row padding and as the width of the leading spacer.
      float spacing = 10;
      Modifier rowModifier = ModifierCalls.padding(modifierBase, 5, spacing);
      List items = (List)firstValue;
      State selection = (MutableState)secondValue;
      Login_ViewModel model = (Login_ViewModel)thirdValue;
      Context context = (Context)fourthValue;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
      ComposerImpl impl = (ComposerImpl)composer;
      // The key hash and the composition locals are read before the node exists, because they are
      // written onto it just below.
      int compositeKeyHash = impl.getCompoundKeyHash();
      CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (!(impl.getApplier() instanceof Applier)) {
         ImageUtils.fail();
         throw null;
      }

      // First composition creates the node and later passes reuse it; endNode at the end must pair
      // with this start.
      impl.startReusableNode();
      if (impl.getInserting()) {
         impl.createNode(nodeFactory);
      } else {
         impl.useNode();
      }

      CoroutinesKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      CoroutinesKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written only on insert or when the remembered value differs from the
      // current hash.
      if (impl.getInserting() || !KotlinIntrinsics.m(impl.rememberedValue(), compositeKeyHash)) {
         Empty.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setHash);
      }

      CoroutinesKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
      SpacerKt.Spacer(ModifierCalls.width(modifierBase, spacing), composer, 0);
      // The label's context comes from LocalContext through the composer, not from the fourth
      // field.
      String label = ((Context)impl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(AppStringIds.login_selected_item);
      long labelColor = ColorKt.Color(4281216558L);
      FontFamily fontFamily = FontFamilies.primary;
      long fontSize = TextUnits.sp(12);
      float noWidth = 0;
      // With fill set, the label and the list split the width left after the fixed spacers (10 and
      // 65) by 0.7 to 0.5. The label gets 0.7/1.2, about 58%, and the list about 42%.
      Modifier labelModifier = rowScope.weight(ModifierCalls.width(modifierBase, noWidth), 0.7F, true);
      // Fails fast if getString returned null.
      KotlinIntrinsics.s(label);
      TextKt.Text(
         label,
         labelModifier,
         labelColor,
         fontSize,
         null,
         null,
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
         1576320,
         0,
         130992
      );
      SpacerKt.Spacer(ModifierCalls.width(modifierBase, 65), composer, 0);
      // The selection's current value must be a String. The callback's context, model and
      // selection land in LanguageChoiceCallback's payload, arg1 and arg2.
      ListKt.j(
         rowScope.weight(ModifierCalls.width(modifierBase, noWidth), 0.5F, true),
         items,
         (String)selection.getValue(),
         new LanguageChoiceCallback(context, model, selection),
         composer,
         48
      );
      // Closes the node opened by startReusableNode; the children above are placed inside it.
      impl.endNode();
      return;
   }
}
