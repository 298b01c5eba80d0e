/*
 * Runnable that dispatches into a TaskRunner by id: id 0 runs its tasks, and any other id delivers
 * the result currently held in the runner's resultHolder, cast to TaskResult.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int id;

    public final TaskRunner owner;

    public DispatchRunnable2(TaskRunner owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int id = this.id;
        TaskRunner owner = this.owner;
        switch (id) {
            case 0 -> owner.runTasks();
            default -> owner.deliverResult((TaskResult) owner.resultHolder.result);
        }
    }
}
