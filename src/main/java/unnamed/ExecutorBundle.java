/*
 * Value holder that keeps an executor, a work store, a clock and a scheduler together in final
 * fields, so they travel as one argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
   public final Executor executor;
   public final WorkStore store;
   public final WorkClock clock;
   public final WorkScheduler scheduler;

   public ExecutorBundle(Executor executor, WorkStore store, WorkClock clock, WorkScheduler scheduler) {
      this.executor = executor;
      this.store = store;
      this.clock = clock;
      this.scheduler = scheduler;
   }
}
