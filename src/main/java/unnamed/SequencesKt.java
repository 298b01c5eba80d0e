package unnamed;

import java.util.Collection;
import java.util.Iterator;

abstract class SequenceHelpers extends ComposeRow {
   public static SourceIterable iteratorAsSequence(Iterator iterator) {
      Checks.checkParameterNotNull(iterator, "<this>");
      // The wrapper makes the result iterable only once, since the underlying iterator cannot be
      // rewound.
      SourceIterable sequence = new IteratorSource(iterator, 2);
      if (!(sequence instanceof SinglePassSequence)) {
         sequence = new SinglePassSequence(sequence);
      }

      return sequence;
   }

   public static int sizeOrDefault(Iterable iterable, int defaultSize) {
      Checks.checkParameterNotNull(iterable, "<this>");
      // Only a Collection reports its size without iterating; other iterables get the caller's
      // default.
      if (iterable instanceof Collection) {
         defaultSize = ((Collection)iterable).size();
      }

      return defaultSize;
   }

   public static SourceIterable sequenceOrEmpty(Object seed, ClickHandler next) {
      SourceIterable sequence;
      // A null seed yields an empty sequence rather than a sequence starting with null.
      if (seed == null) {
         sequence = NoElements.INSTANCE;
      } else {
         sequence = new SeededSequence(new ConstantSupplier(seed, 28), next);
      }

      return sequence;
   }
}
