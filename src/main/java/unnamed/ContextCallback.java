/*
 * Attach listener that casts its stored host to AttachableHost and calls humidify() when a context
 * is attached. Kinds 0, 1 and 2 and any other value all take that same call, so kind does not
 * change what happens.
 */
package unnamed;

import android.content.Context;

public final class ContextCallback implements ContextAttachListener {
   public final int kind;
   public final ComponentHost host;

   public ContextCallback(AttachableHost host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onAttach(Context context) {
      switch (this.kind) {
         case 0:
            ((AttachableHost)this.host).humidify();
            break;
         case 1:
            ((AttachableHost)this.host).humidify();
            break;
         case 2:
            ((AttachableHost)this.host).humidify();
            break;
         default:
            ((AttachableHost)this.host).humidify();
      }

   }
}
