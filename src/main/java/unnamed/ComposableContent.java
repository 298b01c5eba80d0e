/*
 * Holds every setting for a Material3 TextFieldDefaults.DecorationBox call. When invoked with
 * inner content, a composer and a change mask, it either skips the group or draws the box. The
 * fifteen constructor values go through unchanged, in a fixed order, next to the content supplied
 * at invoke time.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableContent extends Lambda implements Function3 {
   public final Function2 slot4;
   public final TextFieldColors options;
   public final boolean flag;
   public final Function2 slot7;
   public final Shape state;
   public final boolean readOnly;
   public final InteractionSource composeKey;
   public final String key;
   public final boolean enabled;
   public final Function2 slot2;
   public final Function2 slot3;
   public final Function2 slot1;
   public final VisualTransformation textStyle;
   public final Function2 slot6;
   public final Function2 slot5;
   public ComposableContent(String key, boolean enabled, boolean readOnly, VisualTransformation textStyle, InteractionSource composeKey, boolean flag, Function2 slot1, Function2 slot2, Function2 slot3, Function2 slot4, Function2 slot5, Function2 slot6, Function2 slot7, Shape state, TextFieldColors options) {
      super(3);
      this.key = key;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.composeKey = composeKey;
      this.flag = flag;
      this.slot1 = slot1;
      this.slot2 = slot2;
      this.slot3 = slot3;
      this.slot4 = slot4;
      this.slot5 = slot5;
      this.slot6 = slot6;
      this.slot7 = slot7;
      this.state = state;
      this.options = options;
   }

   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
      Function2 content = (Function2)contentArg;
      Composer composer = (Composer)composerArg;
      int changedValue = ((Number)changedArg).intValue();
      int changed = changedValue;
      // When bits 2 and 4 (mask 6) are both clear, the caller gave no change information for
      // content, so the composer is asked: 4 means content differs from last time and 2 means it
      // is the same.
      if ((changedValue & 6) == 0) {
         changed = changedValue | (((ComposerImpl)composer).changed(content) ? 4 : 2);
      }

      // Skipping needs bits 16 and 2 set and bit 1 clear. A caller mask of 16 with unchanged
      // content gives 18 and may skip; changed content gives 20, and 20 & 19 is 16, so the box is
      // redrawn.
      if ((changed & 19) == 18 && ((ComposerImpl)composer).getSkipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         // Shifting by 3 and masking with 112 moves bits 1 to 3 into bits 4 to 6, so a mask of 4
         // becomes 32 and 2 becomes 16. Padding and the last slot are passed as null.
         TextFieldDefaults.INSTANCE.DecorationBox(this.key, content, this.enabled, this.readOnly, this.textStyle, this.composeKey, this.flag, this.slot1, this.slot2, this.slot3, this.slot4, this.slot5, this.slot6, this.slot7, this.state, this.options, (PaddingValues)null, (Function2)null, composer, changed << 3 & 112, 100663296, 196608);
      }

      return Unit.INSTANCE;
   }
}
