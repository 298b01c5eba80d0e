/*
 * Pairs a regex Matcher with the input it ran over. range() turns the current match's start and
 * end into an IntRange.
 */
package unnamed;

import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RegexMatchRange {
   public final Matcher matcher;
   public final CharSequence text;

   public RegexMatchRange(Matcher matcher, CharSequence input) {
      Checks.notNull(input, "input");
      this.matcher = matcher;
      this.text = input;
   }

   public final IntRange range() {
      Matcher matcher = this.matcher;
      // until makes the end exclusive: start 3 and end 7 give 3..6, and an empty match at 3 gives
      // an empty range.
      return RangesKt.until(matcher.start(), matcher.end());
   }
}
