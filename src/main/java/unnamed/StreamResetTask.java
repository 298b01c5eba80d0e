/*
 * Queue task that discards a pushed stream. It skips byteCount bytes from the source, sends a
 * CANCEL reset for the stream id, and removes the id from the session's pending pushes. An
 * IOException at any step ends the task quietly, and it returns -1L in every case.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetTask extends QueueTask {
   public final StreamSession session;
   public final int streamId;
   public final ByteSource source;
   public final int byteCount;

   public StreamResetTask(String name, StreamSession session, int streamId, ByteSource source, int byteCount, boolean finished) {
      super(name, true);
      this.session = session;
      this.streamId = streamId;
      this.source = source;
      this.byteCount = byteCount;
   }

   @Override
   public final long runOnce() {
      try {
         // Keeps the IOException handler valid even if the callees declare no checked exception.
         if(false) {
            throw (IOException)null;
         }

         EmojiCompatHelper observer = this.session.pushObserver;
         ByteSource source = this.source;
         int byteCount = this.byteCount;
         observer.getClass();
         Checks.notNull(source, "source");
         // If skip throws IOException, both the reset and the pendingPushes removal are skipped.
         source.skip(byteCount);
         this.session.writer.resetStream(this.streamId, StreamErrorCode.CANCEL);
         // pendingPushes is guarded by the session's own monitor, so the removal locks the
         // session.
         synchronized(this.session) {
            this.session.pendingPushes.remove(this.streamId);
         }
      } catch (IOException e) {
      }

      return -1L;
   }
}
