package unnamed;

/**
 * Holds a ResultKey and a CacheEntry, both fixed at construction.
 */
public final class ResultPair {
   public final ResultKey first;
   public final CacheEntry second;

   public ResultPair(ResultKey first, CacheEntry second) {
      this.first = first;
      this.second = second;
   }
}
