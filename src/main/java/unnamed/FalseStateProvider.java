package unnamed;

/**
 * Supplies a new state holding false each time create is called.
 */
public final class FalseStateProvider extends LambdaBase implements SuspendFunction {
   public static final FalseStateProvider FALSE_FLOW = new FalseStateProvider(0);

   public FalseStateProvider(int arity) {
      super(arity);
   }

   @Override
   public final Object create() {
      return StateFactory.stateOf(Boolean.FALSE, StructuralPolicy.INSTANCE);
   }
}
