/*
 * Holds a set of listeners and requires notifyListeners to run on the Android main thread. The
 * thread is cached in MainThreadHolder on first use, and a call from any other thread throws
 * IllegalStateException.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadListenerSet {
    public final HashSet listeners = new HashSet();

    public final void notifyListeners() {
        if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadHolder.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            CastHelper.checkCast(it.next());
            throw null;
        }
    }
}
