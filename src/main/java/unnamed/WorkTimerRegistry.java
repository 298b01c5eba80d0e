package unnamed;

import java.util.HashMap;

public final class WorkTimerRegistry {
   public static final String TAG = WorkLogger.tagFor("WorkTimer");
   public final DelayedRunner runner;
   public final HashMap timers = new HashMap();
   public final HashMap listeners = new HashMap();
   public final Object lock = new Object();

   public WorkTimerRegistry(DelayedRunner runner) {
      this.runner = runner;
   }

   /**
    * Both maps change under one lock. A listener is dropped only if a timer existed, and unknown
    * keys are ignored.
    */
   public final void cancelTimer(WorkKey key) {
      synchronized(this.lock) {
         if(this.timers.remove(key) != null) {
            WorkLogger.get().debug(TAG, "Stopping timer for " + key);
            this.listeners.remove(key);
         }
      }

   }
}
