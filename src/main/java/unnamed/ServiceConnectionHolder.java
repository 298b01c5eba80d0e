/*
 * Sets up a client connection to a bound service. The constructor keeps the action, options and
 * executor, creates callback, binder, set-up and tear-down task objects that all refer back to
 * this holder, copies the keys of options.tableIds into an observer, and binds to the service the
 * intent describes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceConnectionHolder {

  public final String action;
  public final TableTracker options;
  public final Executor executor;
  public final RemoteCallback bindingCallback;
  public final AtomicBoolean boundFlag;
  public final ClientTask setUpTask;
  public final ClientTask tearDownTask;
  public final TableObserver connectionState;
  public int refCount;

  public InvalidationService connection2;

  public ServiceConnectionHolder(
      Context context,
      String action,
      Intent openBundleIntent,
      TableTracker options,
      Executor executor) {
    this.action = action;
    this.options = options;
    this.executor = executor;

    Context appContext = context.getApplicationContext();

    bindingCallback = new RemoteCallback(this);
    boundFlag = new AtomicBoolean(false);
    ServiceBinder connection = new ServiceBinder(this);

    setUpTask = new ClientTask(this, 0);
    tearDownTask = new ClientTask(this, 1);

    // The keys are copied into an array when this runs, so the observer gets the table ids present
    // at construction.
    String[] keys = (String[]) ((Collection) options.tableIds.keySet()).toArray(new String[0]);
    connectionState = new ClientTableObserver(this, keys);

    // Binds last, after the final fields are set, through the application context, with
    // BIND_AUTO_CREATE so the service is created if it is not running.
    appContext.bindService(openBundleIntent, connection, Context.BIND_AUTO_CREATE);
  }

}
