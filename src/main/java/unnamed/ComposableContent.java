package unnamed;

public final class ComposableContent extends LambdaBase implements ComposableContentFn {
   public final SuspendFunction2 slot4;
   public final ComposeOptions options;
   public final boolean flag;
   public final SuspendFunction2 slot7;
   public final ComposeState state;
   public final boolean readOnly;
   public final ComposeKey composeKey;
   public final String key;
   public final boolean enabled;
   public final SuspendFunction2 slot2;
   public final SuspendFunction2 slot3;
   public final SuspendFunction2 slot1;
   public final TextStyleHolder textStyle;
   public final SuspendFunction2 slot6;
   public final SuspendFunction2 slot5;
   public ComposableContent(String key, boolean enabled, boolean readOnly, TextStyleHolder textStyle, ComposeKey composeKey, boolean flag, SuspendFunction2 slot1, SuspendFunction2 slot2, SuspendFunction2 slot3, SuspendFunction2 slot4, SuspendFunction2 slot5, SuspendFunction2 slot6, SuspendFunction2 slot7, ComposeState state, ComposeOptions options) {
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
      SuspendFunction2 content = (SuspendFunction2)contentArg;
      Composer composer = (Composer)composerArg;
      int changedValue = ((Number)changedArg).intValue();
      int changed = changedValue;
      // If neither changed bit in mask 6 is set, the composer checks whether content changed: 4
      // means changed, 2 means unchanged.
      if ((changedValue & 6) == 0) {
         changed = changedValue | (((ComposerImpl)composer).changed(content) ? 4 : 2);
      }

      // Skipping happens only when the masked bits show nothing changed and the composer allows
      // skipping; otherwise everything renders.
      if ((changed & 19) == 18 && ((ComposerImpl)composer).isSkipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         // The changed bits move up 3 places and are masked with 112, matching content's position
         // as second parameter; the other constants are fixed flags for the rest.
         ComposeRuntime.INSTANCE.render(this.key, content, this.enabled, this.readOnly, this.textStyle, this.composeKey, this.flag, this.slot1, this.slot2, this.slot3, this.slot4, this.slot5, this.slot6, this.slot7, this.state, this.options, (SuspendFunction2)null, (SuspendFunction2)null, composer, changed << 3 & 112, 100663296, 196608);
      }

      return Unit.INSTANCE;
   }
}
