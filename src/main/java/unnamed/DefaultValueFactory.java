/*
 * Zero-argument function that supplies a default value chosen by an integer kind, and each KIND_
 * constant is a shared instance for kinds 0 to 9. invoke delegates to create, which switches on
 * kind. Some kinds build a fresh object on each call, while others return a shared instance, a
 * boxed constant or null.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultValueFactory extends Lambda implements Function0 {
   public final int kind;
   public static final DefaultValueFactory KIND_0 = new DefaultValueFactory(0);
   public static final DefaultValueFactory KIND_1 = new DefaultValueFactory(1);
   public static final DefaultValueFactory KIND_2 = new DefaultValueFactory(2);
   public static final DefaultValueFactory KIND_3 = new DefaultValueFactory(3);
   public static final DefaultValueFactory KIND_4 = new DefaultValueFactory(4);
   public static final DefaultValueFactory KIND_5 = new DefaultValueFactory(5);
   public static final DefaultValueFactory KIND_6 = new DefaultValueFactory(6);
   public static final DefaultValueFactory KIND_7 = new DefaultValueFactory(7);
   public static final DefaultValueFactory KIND_8 = new DefaultValueFactory(8);
   public static final DefaultValueFactory KIND_9 = new DefaultValueFactory(9);

   public DefaultValueFactory(int kind) {
      // super(0) declares an arity of zero arguments, matching Function0.
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return create();
   }

   public final Object create() {
      // Any kind without its own case, including 9 and anything outside 0 to 8, falls to the
      // default branch and yields a new StyleDefaults.
      switch (this.kind) {
         case 0: {
            StaticLocal colorsLocal = PaletteLocals.COLORS;
            // Kind 0 converts fixed ARGB literals into colour values and fills the twelve Palette
            // slots, reusing WHITE and BLACK for several of them.
            long first = androidx.compose.ui.graphics.a.d(4284612846L);
            long second = androidx.compose.ui.graphics.a.d(4281794739L);
            long third = androidx.compose.ui.graphics.a.d(4278442694L);
            long fourth = androidx.compose.ui.graphics.a.d(4278290310L);
            long white = ColorBox.WHITE;
            long accent = androidx.compose.ui.graphics.a.d(4289724448L);
            long black = ColorBox.BLACK;
            return new Palette(first, second, third, fourth, white, white, accent, white, black, black, black, white);
         }
         case 1:
            // Kind 1 yields a boxed Float 1.0, and kind 5 yields Boolean.TRUE.
            return 1.0F;
         case 2: {
            long black = ColorBox.BLACK;
            return new ColorBox(black);
         }
         case 3:
            return new SizeValue(0);
         case 4:
            return StaticDefaults.INSTANCE;
         case 5:
            return Boolean.TRUE;
         case 6:
            // Kind 6 supplies null, so callers of invoke must accept a null default.
            return null;
         case 7:
            return new ShapeDefaults();
         case 8:
            return TextDefaults.INSTANCE;
         default:
            return new StyleDefaults();
      }
   }
}
