/*
 * Function that creates a fresh observable state holding false, compared with structural equality;
 * FALSE_FLOW is a shared instance of it.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FalseStateProvider extends Lambda implements Function0 {
   public static final FalseStateProvider FALSE_FLOW = new FalseStateProvider(0);

   public FalseStateProvider(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return StateFactory.stateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   }
}
