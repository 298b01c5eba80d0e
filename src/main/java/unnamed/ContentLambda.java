/*
 * Captures the arguments of one composable call so it can be replayed later with a new composer.
 * The constructor used decides the target: the first calls ContentLayout.layout and the second
 * YuvRow.content. Each replay sends the stored change mask with bit 1 set through
 * ChangedFlags.update.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ContentLambda extends Lambda implements Function2 {
   /**
    * A Function2 for variant 0 and a Function0 for variant 1, cast back to that type in render.
    */
   public final Object builder;
   public final Function2 content;
   public final int changed;
   public final int defaultsFlags;
   /**
    * Holds a ComposeContent for variant 0 and a ComposeState for variant 1; render casts it by
    * variant, so the value and variant must stay in step.
    */
   public final Object state;
   public final boolean flag;
   public final long key;
   /**
    * Fixed by the constructor: 0 for the ContentLayout form and 1 for the YuvRow form.
    */
   public final int variant;
   public final Modifier modifier;
   public ContentLambda(Function2 content, Modifier modifier, ComposeContent state, boolean flag, long key, Function2 builder, int changed, int defaultsFlags) {
      super(2);
      this.variant = 0;
      this.content = content;
      this.modifier = modifier;
      this.state = state;
      this.flag = flag;
      this.key = key;
      this.builder = builder;
      this.changed = changed;
      this.defaultsFlags = defaultsFlags;
   }

   public final void render(Composer composer, int i) {
      int variantInt = this.variant;
      int l = this.changed;
      Object composeState = this.state;
      Object builderInstance = this.builder;
      if(variantInt == 0){
        // Content comes before modifier in this branch and after it in the YuvRow branch, matching
        // the parameter order of each constructor.
        ContentLayout.layout(this.content, this.modifier, (ComposeContent)composeState, this.flag, this.key, (Function2)builderInstance, composer, ChangedFlags.update(l | 1), this.defaultsFlags);
      } else {
        YuvRow.content(this.modifier, this.content, (Function0)builderInstance, this.flag, this.key, (ComposeState)composeState, composer, ChangedFlags.update(l | 1), this.defaultsFlags);
      }
   }

   @Override
   public final Object invoke(Object composer, Object i) {
      Unit unit = Unit.INSTANCE;
      if(this.variant == 0){
        this.render((Composer)composer, ((Number)i).intValue());
        return unit;
      } else {
        this.render((Composer)composer, ((Number)i).intValue());
        return unit;
      }
   }

   public ContentLambda(Modifier modifier, Function2 content, Function0 builder, boolean flag, long key, ComposeState state, int changed, int defaultsFlags) {
      super(2);
      this.variant = 1;
      this.modifier = modifier;
      this.content = content;
      this.builder = builder;
      this.flag = flag;
      this.key = key;
      this.state = state;
      this.changed = changed;
      this.defaultsFlags = defaultsFlags;
   }
}
