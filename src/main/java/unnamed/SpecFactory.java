/*
 * One Function1 class whose integer kind picks one of several small lambdas. Some kinds write
 * semantics properties onto a receiver, some fill in keyframe animation specs, one halves a number
 * and one returns true. invoke dispatches on kind, sending semantics receivers to apply and
 * keyframe configs to configure; those calls return Unit. Kinds 1 and 12 are handled inline and
 * return a Float and a Boolean. The public constants are shared instances for kinds 0 through 11
 * and 13.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SpecFactory extends Lambda implements Function1 {
   /**
    * Shared instances for every kind except 12; each name's number is the value the switch
    * statements test.
    */
   public static final SpecFactory ZERO_SEMANTICS = new SpecFactory(0);
   public static final SpecFactory HALF_VALUE = new SpecFactory(1);
   public static final SpecFactory ZERO_SEMANTICS_SECOND = new SpecFactory(2);
   public static final SpecFactory MARKED_SEMANTICS = new SpecFactory(3);
   public static final SpecFactory NO_SEMANTICS = new SpecFactory(4);
   public static final SpecFactory ARC_FIRST_HALF = new SpecFactory(5);
   public static final SpecFactory ARC_SECOND_HALF = new SpecFactory(6);
   public static final SpecFactory NO_SEMANTICS_SECOND = new SpecFactory(7);
   public static final SpecFactory FIRST_LINE_HEAD = new SpecFactory(8);
   public static final SpecFactory FIRST_LINE_TAIL = new SpecFactory(9);
   public static final SpecFactory SECOND_LINE_HEAD = new SpecFactory(10);
   public static final SpecFactory SECOND_LINE_TAIL = new SpecFactory(11);
   public static final SpecFactory FLAGGED_SEMANTICS = new SpecFactory(13);
   public final int kind;

   public SpecFactory(int kind) {
      super(1);
      this.kind = kind;
   }

   /**
    * Sets a duration and two keyframes, and the easing attaches to the first keyframe of the pair.
    * Kinds 5 and 6 split a 1332 ms cycle into halves at 666 ms. Kinds 8 through 11 place four
    * staggered windows in an 1800 ms cycle.
    */
   public final void configure(KeyframesConfig config) {
      switch (this.kind) {
         case 5:
            config.durationMillis = 1332;
            config.at(0, Float.valueOf(0.0F)).easing = Easings.rotationEasing;
            config.at(666, Float.valueOf(290.0F));
            break;
         case 6:
            config.durationMillis = 1332;
            config.at(666, Float.valueOf(0.0F)).easing = Easings.rotationEasing;
            // durationMillis was just set to 1332, so kind 6 goes from 0 to 290 between 666 ms and
            // 1332 ms, the half after kind 5's.
            config.at(config.durationMillis, Float.valueOf(290.0F));
            break;
         case 8:
            // Kind 8 moves 0 to 1 over 0–750 ms, kind 9 over 333–1183 ms, kind 10 over 1000–1567
            // ms and the default branch over 1267–1800 ms.
            config.durationMillis = 1800;
            config.at(0, Float.valueOf(0.0F)).easing = Easings.firstHeadEasing;
            config.at(750, Float.valueOf(1.0F));
            break;
         case 9:
            config.durationMillis = 1800;
            config.at(333, Float.valueOf(0.0F)).easing = Easings.firstTailEasing;
            config.at(1183, Float.valueOf(1.0F));
            break;
         case 10:
            config.durationMillis = 1800;
            config.at(1000, Float.valueOf(0.0F)).easing = Easings.secondHeadEasing;
            config.at(1567, Float.valueOf(1.0F));
            break;
         // Kind 11 and any kind not listed above take this branch.
         default:
            config.durationMillis = 1800;
            config.at(1267, Float.valueOf(0.0F)).easing = Easings.secondTailEasing;
            config.at(1800, Float.valueOf(1.0F));
      }

   }

   /**
    * Kinds 0 and 2 call assign with 0, and kind 3 sets the marker key to Unit. Kinds 4 and 7 leave
    * the receiver unchanged. Every other kind, such as 13, sets the flag key to true.
    */
   public final void apply(SemanticsReceiver receiver) {
      switch (this.kind) {
         case 0:
            SemanticsHelpers.assign(receiver, 0);
            break;
         case 2:
            SemanticsHelpers.assign(receiver, 0);
            break;
         case 3: {
            KProperty[] properties = SemanticsHelpers.properties;
            SemanticsKey markerKey = SemanticsKeyTable.markerKey;
            Unit unit = Unit.INSTANCE;
            // Kind 3 casts the receiver to SemanticsConfig, so it needs that concrete type where
            // the other kinds accept any SemanticsReceiver.
            SemanticsConfig config = (SemanticsConfig)receiver;
            config.set(markerKey, unit);
            break;
         }
         case 4:
         case 7:
            break;
         default: {
            KProperty[] properties = SemanticsHelpers.properties;
            SemanticsKey flagKey = SemanticsKeyTable.flagKey;
            KProperty property = SemanticsHelpers.properties[5];
            flagKey.setValue(receiver, Boolean.TRUE);
         }
      }

   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      Object result;
      switch (this.kind) {
         case 0:
            this.apply((SemanticsReceiver)arg);
            result = unit;
            break;
         case 1: {
            float value = ((Number)arg).floatValue();
            float factor = ComposeLayout.scaleFactor;
            // The value is boxed as a Float, so an input of 24 returns 12.0.
            result = value * 0.5F;
            break;
         }
         case 2:
            this.apply((SemanticsReceiver)arg);
            result = unit;
            break;
         case 3:
            this.apply((SemanticsReceiver)arg);
            result = unit;
            break;
         case 4:
            this.apply((SemanticsReceiver)arg);
            result = unit;
            break;
         case 5:
            this.configure((KeyframesConfig)arg);
            result = unit;
            break;
         case 6:
            this.configure((KeyframesConfig)arg);
            result = unit;
            break;
         case 7:
            this.apply((SemanticsReceiver)arg);
            result = unit;
            break;
         case 8:
            this.configure((KeyframesConfig)arg);
            result = unit;
            break;
         case 9:
            this.configure((KeyframesConfig)arg);
            result = unit;
            break;
         case 10:
            this.configure((KeyframesConfig)arg);
            result = unit;
            break;
         case 11:
            this.configure((KeyframesConfig)arg);
            result = unit;
            break;
         // The argument is cast to SemanticsEntry, and true is returned for any entry.
         case 12: {
            SemanticsEntry entry = (SemanticsEntry)arg;
            result = Boolean.TRUE;
            break;
         }
         // Kind 13 and any kind above 13 or below 0 end up in apply's default branch and set the
         // flag key.
         default:
            this.apply((SemanticsReceiver)arg);
            result = unit;
      }

      return result;
   }
}
