/*
 * Represents a server failure result that carries an optional numeric code, with value equality
 * over the code and a fixed message.
 */
package unnamed;

import com.draronex.pasbanguard.data.Status.ResultStatus;
import kotlin.jvm.internal.Intrinsics;

public final class ServerErrorStatus extends ResultStatus {
   public final Integer code;
   /**
    * Every instance has the message "ServerError", so equality and hashing vary only with code.
    */
   public final String message = "ServerError";
   public ServerErrorStatus(Integer code) {
      super(null);
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerErrorStatus)) {
         return false;
      } else {
         ServerErrorStatus that = (ServerErrorStatus)other;
         if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, that.message);
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer code = this.code;
      // A null code hashes as 0, so a status without a code hashes to just the message's hash.
      int result = (code == null ? 0 : code.hashCode()) * 31;
      String message = this.message;
      return result + (message != null ? message.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The text starts with Failure rather than the class name, for example Failure(code=500,
      // message=ServerError).
      return "Failure(code=" + this.code + ", message=" + this.message + ")";
   }
}
