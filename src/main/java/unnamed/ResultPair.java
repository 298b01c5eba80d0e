package unnamed;

import okhttp3.Request;

/**
 * Coil's CacheStrategy (network request, cached response).
 * Holds a ResultKey and a CacheEntry, both fixed at construction.
 */
public final class ResultPair {
   public final Request first;
   public final CacheEntry second;

   public ResultPair(Request first, CacheEntry second) {
      this.first = first;
      this.second = second;
   }
}
