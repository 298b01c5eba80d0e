/*
 * Immutable value that pairs a result with a cancellation callback, with equality, hashing and
 * string form all based on both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
   public final Object result;
   public final Function1 onCancellation;

   public CompletedWithCancellation(Object result, Function1 onCancellation) {
      this.result = result;
      this.onCancellation = onCancellation;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedWithCancellation)) {
         return false;
      } else {
         CompletedWithCancellation that = (CompletedWithCancellation)other;
         // Results are compared first, and the callbacks are compared only when the results match.
         if (!Checks.areEqual(this.result, that.result)) {
            return false;
         } else {
            return Checks.areEqual(this.onCancellation, that.onCancellation);
         }
      }
   }

   public int hashCode() {
      Object result = this.result;
      int hash;
      if (result == null) {
         hash = 0;
      } else {
         hash = result.hashCode();
      }

      // A null result hashes as 0, but onCancellation is dereferenced directly, so it must be
      // non-null whenever hashCode is called.
      return hash * 31 + this.onCancellation.hashCode();
   }

   public String toString() {
      // The output reads, for example, CompletedWithCancellation(result=42, onCancellation=...)
      // with the callback's own string form.
      StringBuilder builder = new StringBuilder("CompletedWithCancellation(result=");
      builder.append(this.result);
      builder.append(", onCancellation=");
      builder.append(this.onCancellation);
      builder.append(')');
      return builder.toString();
   }
}
