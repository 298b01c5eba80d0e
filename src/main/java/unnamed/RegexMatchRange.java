package unnamed;

import java.util.regex.Matcher;

public final class RegexMatchRange {
   public final Matcher matcher;
   public final CharSequence text;

   public RegexMatchRange(Matcher matcher, CharSequence input) {
      Checks.notNull(input, "input");
      this.matcher = matcher;
      this.text = input;
   }

   /**
    * Matcher.start and end throw IllegalStateException unless the last match attempt succeeded.
    */
   public final IndexRange range() {
      Matcher matcher = this.matcher;
      return VelocityMath.rangeBetween(matcher.start(), matcher.end());
   }
}
