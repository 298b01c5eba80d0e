/*
 * Bundles many unrelated background jobs into one Runnable: kind picks a branch of run(), and
 * receiver and argument are cast to the types that branch expects, so a mismatched kind fails with
 * ClassCastException. The branches cover starting and finishing work requests, constraint and
 * foreground tracking, passing future results to callbacks and completers, serial executor
 * hand-off, reference cleanup, ML Kit task completion, a bounded dispatcher loop, WebSocket
 * writing and connection-lost checks, showing an overflow popup, and returning bitmaps to a pool.
 * trackWorkSpec serves kind 8, and closeSocket and writeQueuedData serve kind 19.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.work.Worker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzpj;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import javax.net.ssl.SSLException;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run(): 0 to 19 each have a case, and every other value falls to the
     * bitmap-pool default; toString only treats 3 specially.
     */
    public final int kind;
    public final Object receiver;
    /**
     * Not final because kind 17 replaces it with the next task it pulls, so this same object can
     * be dispatched again carrying that task.
     */
    public Object argument;

    /**
     * Used by kind 8: finds the running worker for the work id held in argument and, if its spec
     * has constraints, registers the spec and a constraint listener job with the dispatcher.
     */
    private void trackWorkSpec() {
        ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.receiver;
        WorkProcessor processor = dispatcher.workManager.processor;
        String workId = (String) this.argument;
        WorkSpecRecord workSpec = null;
        // The spec is read under the processor's lock, and the dispatcher's lock is taken only
        // after that one is released, so the two locks are never held together here.
        synchronized (processor.lock) {
            WorkRunner runner = processor.getRunningWorker(workId);
            if (runner != null) {
                workSpec = runner.workSpec;
            }
        }
        // Work without constraints, or whose id has no running worker, is not tracked.
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (((ForegroundDispatcher) this.receiver).lock) {
                ((ForegroundDispatcher) this.receiver).workSpecsById.put(WorkIds.generationalId(workSpec), workSpec);
                ForegroundDispatcher dispatcher2 = (ForegroundDispatcher) this.receiver;
                JobHandle job = ConstraintTracking.listen(dispatcher2.constraintsTracker, workSpec, dispatcher2.taskExecutor.dispatcher, dispatcher2);
                ((ForegroundDispatcher) this.receiver).trackedJobs.put(WorkIds.generationalId(workSpec), job);
            }
        }
    }

    /**
     * A failed close is reported through handleIoFailure instead of being thrown, which lets kind
     * 19 call this from its finally block.
     */
    public final void closeSocket() {
        try {
            SocketClient client = (SocketClient) this.receiver;
            if (client.socket != null) {
                client.socket.close();
            }
        } catch (IOException e) {
            ((SocketClient) this.receiver).handleIoFailure();
        }
    }

    /**
     * Writes queued buffers to the client's output stream until the thread is interrupted, then
     * writes what is still queued and stops.
     */
    public final void writeQueuedData() throws IOException {
        try {
            while (!Thread.interrupted()) {
                // take blocks until a buffer is queued; an interrupt while waiting ends the normal
                // loop through the catch below.
                ByteBuffer byteBuffer = (ByteBuffer) ((SocketClient) this.receiver).connection.outQueue.take();
                ((SocketClient) this.receiver).outputStream.write(byteBuffer.array(), 0, byteBuffer.limit());
                ((SocketClient) this.receiver).outputStream.flush();
            }
        } catch (InterruptedException e) {
            SocketClient client = (SocketClient) this.receiver;
            // Iterating does not remove the buffers; whatever is still queued is written once
            // before stopping.
            for (ByteBuffer byteBuffer2 : (LinkedBlockingQueue<ByteBuffer>) client.connection.outQueue) {
                client.outputStream.write(byteBuffer2.array(), 0, byteBuffer2.limit());
                client.outputStream.flush();
            }
            // Restores the interrupt status that catching InterruptedException cleared, so the
            // caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Counts tasks taken by kind 17 within this one run call; it starts at zero on every call.
        int fairnessCounter = 0;
        Bitmap bitmap = null;
        switch (i) {
            case 0:
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.receiver;
                MenuModel menu = presenter.menu;
                // The menu's callback hears of the mode change before any popup is shown.
                if (menu != null) {
                    MenuCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View view = presenter.menuView;
                // A null window token means the view is not attached to a window, and then no
                // popup is shown or recorded.
                if (view != null && view.getWindowToken() != null) {
                    MenuPopup popup = (OverflowPopup) this.argument;
                    // A popup already showing is just recorded; one not showing is shown only if
                    // it has an anchor view, and otherwise is not recorded.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = (OverflowPopup) this.argument;
                        }
                    } else {
                        presenter.overflowPopup = (OverflowPopup) this.argument;
                    }
                }
                // Cleared on every path, including the detached-view path.
                presenter.postedOpenRunnable = null;
                return;
            case 1:
                ((Runnable) this.argument).run();
                return;
            case 2:
                // The finally clears pendingFuture after every outcome, including exceptions not
                // caught here.
                try {
                    // Waits for the argument's result without reacting to interrupts and passes it
                    // to the completer, if one is set.
                    ChainedFuture chainedFuture = (ChainedFuture) this.receiver;
                    Object result = FutureUtils.getUninterruptibly((ListenableResult) this.argument);
                    Completer completer = chainedFuture.completer;
                    if (completer != null) {
                        completer.set(result);
                    }
                    return;
                } catch (CancellationException e) {
                    ((ChainedFuture) this.receiver).cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // A failure is passed on as its cause, not the wrapping ExecutionException; a
                    // cancellation instead cancels the chained future without interrupting it.
                    ChainedFuture chainedFuture2 = (ChainedFuture) this.receiver;
                    Completer completer2 = chainedFuture2.completer;
                    if (completer2 != null) {
                        completer2.setException(cause);
                        return;
                    }
                    return;
                } finally {
                    ((ChainedFuture) this.receiver).pendingFuture = null;
                }
            case 3:
                Object value;
                try {
                    // Reads a finished future; an ExecutionException is unwrapped to its cause, or
                    // passed itself when the cause is null, while a RuntimeException or Error
                    // reaches onFailure unchanged.
                    value = FutureUtils.getDone((Future) this.argument);
                } catch (ExecutionException e) {
                    Throwable cause2 = e.getCause();
                    if (cause2 == null) {
                        ((ResultCallback) this.receiver).onFailure(e);
                        return;
                    } else {
                        ((ResultCallback) this.receiver).onFailure(cause2);
                        return;
                    }
                } catch (RuntimeException e) {
                    ((ResultCallback) this.receiver).onFailure(e);
                    return;
                } catch (Error e) {
                    ((ResultCallback) this.receiver).onFailure(e);
                    return;
                }
                ((ResultCallback) this.receiver).onSuccess(value);
                return;
            case 4:
                try {
                    ((Worker) this.receiver).getClass();
                    // This kind always fails: the exception is thrown and caught right below, so
                    // it completes the argument future exceptionally instead of escaping run.
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable e) {
                    ((SettableResult) this.argument).setException(e);
                    return;
                }
            case 5:
                // Nothing is started once the runner's future holds the cancelled marker.
                if (!(((WorkRunner) this.receiver).future.value instanceof CancelledMarker)) {
                    try {
                        ((ListenableResult) this.argument).get();
                        // Reached only after the argument future completed without throwing; any
                        // failure there or in startWork fails the runner's future.
                        WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + ((WorkRunner) this.receiver).workSpec.workerName);
                        WorkRunner runner = (WorkRunner) this.receiver;
                        // setFuture makes the runner's future follow the worker's own result.
                        runner.future.setFuture(runner.worker.startWork());
                    } catch (Throwable e) {
                        ((WorkRunner) this.receiver).future.setException(e);
                    }
                }
                return;
            case 6:
                try {
                    Exception failure;
                    try {
                        // lets the checked ExecutionException below be caught
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        // Blocks until the runner's future completes.
                        WorkResult workResult = (WorkResult) ((WorkRunner) this.receiver).future.get();
                        // A null result is logged and leaves the result field unchanged;
                        // onWorkFinished still runs from the finally.
                        if (workResult == null) {
                            WorkLogger.get().warning(WorkRunner.TAG, ((WorkRunner) this.receiver).workSpec.workerName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        WorkLogger.get().debug(WorkRunner.TAG, ((WorkRunner) this.receiver).workSpec.workerName + " returned a " + workResult + ".");
                        ((WorkRunner) this.receiver).result = workResult;
                        return;
                    } catch (CancellationException e) {
                        WorkLogger logger = WorkLogger.get();
                        String tag = WorkRunner.TAG;
                        String message = ((String) this.argument) + " was cancelled";
                        // 4 is android.util.Log.INFO, so the cancellation is logged only when the
                        // logger's level lets info messages through.
                        if (logger.loggingLevel <= 4) {
                            Log.i(tag, message, e);
                        }
                        return;
                    } catch (InterruptedException e) {
                        failure = e;
                    } catch (ExecutionException e) {
                        failure = e;
                    }
                    // Reached only for interrupts and execution failures; the finally runs
                    // onWorkFinished on every path, including the early returns above.
                    WorkLogger.get().error(WorkRunner.TAG, ((String) this.argument) + " failed because it threw an exception/error", failure);
                } finally {
                    ((WorkRunner) this.receiver).onWorkFinished();
                }
                return;
            case 7:
                WorkLogger.get().debug(DelayedWorkScheduler.TAG, "Scheduling work " + ((WorkSpecRecord) this.argument).id);
                ((DelayedWorkScheduler) this.receiver).scheduler.schedule((WorkSpecRecord) this.argument);
                return;
            case 8:
                trackWorkSpec();
                return;
            case 9:
                // The finally schedules the next queued task under the executor's lock even when
                // the current task throws, so a failing task does not stop the queue.
                try {
                    ((Runnable) this.receiver).run();
                    return;
                } finally {
                    synchronized (((SerialTaskExecutor) this.argument).lock) {
                        ((SerialTaskExecutor) this.argument).scheduleNext();
                    }
                }
            case 10:
                if (!(((ForegroundUpdateTask) this.receiver).future.value instanceof CancelledMarker)) {
                    try {
                        // Waits for the worker's foreground details; a null value becomes an
                        // IllegalStateException, which the catch turns into a failed future.
                        ForegroundDetails foregroundDetails = (ForegroundDetails) ((SettableResult) this.argument).get();
                        if (foregroundDetails == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((ForegroundUpdateTask) this.receiver).workSpec.workerName + ") but did not provide ForegroundInfo");
                        }
                        WorkLogger.get().debug(ForegroundUpdateTask.TAG, "Updating notification for " + ((ForegroundUpdateTask) this.receiver).workSpec.workerName);
                        ForegroundUpdateTask task = (ForegroundUpdateTask) this.receiver;
                        SettableResult taskFuture = task.future;
                        ForegroundUpdaterImpl updater = (ForegroundUpdaterImpl) task.foregroundUpdater;
                        Context context = task.context;
                        UUID uuid = task.worker.parameters.id;
                        updater.getClass();
                        SettableResult updateFuture = new SettableResult();
                        // The update runs on the updater's executor as a ForegroundUpdateRunnable
                        // of kind 1, and the task's future is chained to updateFuture so it
                        // completes when that update does.
                        updater.taskExecutor.execute(new ForegroundUpdateRunnable(updater, updateFuture, uuid, foregroundDetails, context, 1));
                        taskFuture.setFuture(updateFuture);
                    } catch (Throwable e) {
                        ((ForegroundUpdateTask) this.receiver).future.setException(e);
                    }
                }
                return;
            case 11:
                Set set = (Set) this.receiver;
                ReferenceQueue referenceQueue = (ReferenceQueue) this.argument;
                // Keeps waiting for collected references while the set still holds entries; an
                // interrupt while waiting is ignored and the loop waits again.
                while (!set.isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) referenceQueue.remove();
                        // A reference is cleaned only if removing it from its own set succeeds, so
                        // each cleanup action runs at most once.
                        if (reference.references.remove(reference)) {
                            reference.clear();
                            reference.cleanup.run();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            case 12:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.receiver;
                Callable callable = (Callable) this.argument;
                Object callResult;
                try {
                    // An MlKitException is passed on as is and any other Exception is wrapped in a
                    // new MlKitException; an Error is not caught here.
                    callResult = callable.call();
                } catch (MlKitException e) {
                    taskCompletionSource.setException(e);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                taskCompletionSource.setResult(callResult);
                return;
            case 13:
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.receiver;
                TaskTracker tracker = (TaskTracker) this.argument;
                // Example: a count of 1 drops to 0, so the tracker is released and marked
                // inactive; a negative result fails the state check before anything is released.
                int decrementAndGet = ((AtomicInteger) tracker.pendingCount).decrementAndGet();
                Preconditions.checkState(decrementAndGet >= 0);
                if (decrementAndGet == 0) {
                    tracker.release();
                    tracker.active.set(false);
                }
                zzpj.zza();
                // The completion source gets null as its result on every call that passes the
                // check.
                taskCompletionSource2.setResult(null);
                return;
            case 14:
                TaskScopeCloser closer = new TaskScopeCloser((TaskScope) this.argument);
                try {
                    ((Runnable) this.receiver).run();
                } catch (Throwable e) {
                    try {
                        // On failure the closer still runs, an error from closing is attached to
                        // the original exception as suppressed through reflection, and the
                        // original is rethrown.
                        closer.close();
                    } catch (Throwable closeError) {
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                        } catch (Exception ignored) {
                        }
                    }
                    throw e;
                }
                // On success the closer runs once, and anything it throws propagates.
                closer.close();
                return;
            case 15:
                ((DispatchTarget) this.receiver).dispatchPayload((DispatchPayload) this.argument);
                return;
            // Unlike kind 15, the receiver here is the signal and the argument is the target.
            case 16:
                ((DispatchTarget) this.argument).dispatchSignal((DispatchSignal) this.receiver);
                return;
            case 17:
                while (true) {
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable e) {
                        // A task's exception is reported and does not stop the loop.
                        CoroutineErrors.handleException(EmptyContext.INSTANCE, e);
                    }
                    BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.receiver;
                    AtomicIntegerFieldUpdater runningWorkers = BoundedDispatcher.RUNNING_WORKERS;
                    // Takes the next queued task; when none is left the loop and run end.
                    Runnable next = boundedDispatcher.nextTask();
                    if (next != null) {
                        this.argument = next;
                        fairnessCounter++;
                        // Yields once 16 tasks have been pulled and the delegate wants a dispatch:
                        // this runnable, now carrying the next task, is dispatched again and run
                        // returns. Example: the first task plus 15 pulled ones run here, and the
                        // 16th pulled task is handed over.
                        if (fairnessCounter >= 16 && ((BoundedDispatcher) this.receiver).delegate.needsDispatch()) {
                            ((BoundedDispatcher) this.receiver).delegate.dispatch((BoundedDispatcher) this.receiver, this);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 18:
                ((ArrayList) this.argument).clear();
                // The argument list is scratch space: cleared, filled with the client's one
                // connection, checked, and cleared again even if the check throws.
                try {
                    ((ArrayList) this.argument).addAll(Collections.singletonList(((SocketClient) (SocketBase) this.receiver).connection));
                    long deadline;
                    synchronized (((SocketBase) this.receiver).connectionLostLock) {
                        // Cutoff is 1.5 timeouts before now, read under the lock; example: a
                        // timeout of 1000 gives nanoTime() minus 1500.
                        deadline = (long) (System.nanoTime() - ((SocketBase) this.receiver).connectionLostTimeout * 1.5);
                    }
                    for (SocketConnection connection : (ArrayList<SocketConnection>) this.argument) {
                        SocketBase.checkConnectionLost((SocketBase) this.receiver, connection, deadline);
                    }
                } catch (Exception e) {
                }
                ((ArrayList) this.argument).clear();
                return;
            case 19:
                // Names the thread after its id, for example WebSocketWriteThread-42 for thread id
                // 42.
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    writeQueuedData();
                    return;
                } catch (IOException e) {
                    ((SocketClient) this.receiver).getClass();
                    // Only SSL errors also go through handleIoFailure; every IOException
                    // terminates the connection.
                    if (e instanceof SSLException) {
                        ((SocketClient) this.receiver).handleIoFailure();
                    }
                    ((SocketClient) this.receiver).connection.terminate();
                    return;
                } finally {
                    // The finally closes the socket and clears writeThread after a normal end or a
                    // failure.
                    closeSocket();
                    ((SocketClient) this.receiver).writeThread = null;
                }
            default:
                BitmapReusePool pool = (BitmapReusePool) this.receiver;
                Drawable drawable = (Drawable) this.argument;
                BitmapReusePool sharedPool = BitmapReusePool.INSTANCE;
                pool.getClass();
                // Only ReusableDrawable instances are considered; a null or other drawable is
                // ignored.
                if (drawable != null && (drawable instanceof ReusableDrawable)) {
                    ReusableDrawable reusableDrawable = (ReusableDrawable) drawable;
                    synchronized (reusableDrawable) {
                        // A drawable still in use keeps its bitmap; an unused one is marked as
                        // being reused under its own lock before its bitmap is taken.
                        if (reusableDrawable.usageCount == 0) {
                            reusableDrawable.beingReused = true;
                            bitmap = reusableDrawable.getBitmap();
                        }
                    }
                    // Only a live, mutable bitmap with a known config is added, at the tail of the
                    // pool under the list's lock; any other non-null bitmap is logged and dropped.
                    if (bitmap != null && !bitmap.isRecycled() && bitmap.isMutable() && bitmap.getConfig() != null) {
                        LinkedList linkedList = pool.pool;
                        synchronized (linkedList) {
                            pool.pool.addLast(bitmap);
                        }
                        return;
                    } else if (bitmap != null) {
                        Log.d("OsmDroid", "Rejected bitmap from being added to BitmapPool.");
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 3:
                // Kind 3 includes the callback's own text, so logs show which callback a task
                // serves.
                return BackgroundTask.class.getSimpleName() + "," + ((ResultCallback) this.receiver);
            default:
                return super.toString();
        }
    }

    /**
     * Takes argument, receiver, kind in that order, the reverse of the three-argument constructor
     * below; swapping them changes which object each branch casts.
     */
    public BackgroundTask(Object argument, Object receiver, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    /**
     * Builds a kind 18 task with its own scratch list for the connection-lost check.
     */
    public BackgroundTask(SocketBase socketBase) {
        this.kind = 18;
        this.receiver = socketBase;
        this.argument = new ArrayList();
    }

    public BackgroundTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
