/*
 * Kotlin sequence helpers that wrap an iterator as a one-shot sequence, read an iterable's size
 * when it is known, and build a generated sequence that is empty for a null seed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

abstract class SequenceHelpers extends ComposeRow {
   public static Sequence iteratorAsSequence(Iterator iterator) {
      Checks.checkParameterNotNull(iterator, "<this>");
      Sequence sequence = SequencesKt.asSequence(iterator);
      // An iterator can be consumed only once, so the sequence is wrapped to fail on a second
      // iteration; a sequence that is already constrained is not wrapped again.
      if (!(sequence instanceof ConstrainedOnceSequence)) {
         sequence = new ConstrainedOnceSequence(sequence);
      }

      return sequence;
   }

   public static int sizeOrDefault(Iterable iterable, int defaultSize) {
      Checks.checkParameterNotNull(iterable, "<this>");
      // Only a Collection reports a size: a three-element list gives 3, while a plain Iterable
      // with default 10 gives 10.
      if (iterable instanceof Collection) {
         defaultSize = ((Collection)iterable).size();
      }

      return defaultSize;
   }

   public static Sequence sequenceOrEmpty(Object seed, Function1 next) {
      Sequence sequence;
      if (seed == null) {
         sequence = SequencesKt.emptySequence();
      } else {
         sequence = SequencesKt.generateSequence(seed, next);
      }

      return sequence;
   }
}
