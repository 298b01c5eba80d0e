/*
 * Tracks work timers and their listeners in two maps keyed by WorkGenerationalId, both guarded by
 * one lock object. cancelTimer removes a key's timer and, only if one was registered, logs and
 * removes its listener.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;

public final class WorkTimerRegistry {
   public static final String TAG = Logger.tagWithPrefix("WorkTimer");
   public final RunnableScheduler runner;
   public final HashMap timers = new HashMap();
   public final HashMap listeners = new HashMap();
   public final Object lock = new Object();

   public WorkTimerRegistry(RunnableScheduler runner) {
      this.runner = runner;
   }

   public final void cancelTimer(WorkGenerationalId key) {
      synchronized(this.lock) {
         // An unknown key does nothing: no log line, and the listener map is untouched.
         if(this.timers.remove(key) != null) {
            Logger.get().debug(TAG, "Stopping timer for " + key);
            this.listeners.remove(key);
         }
      }

   }
}
