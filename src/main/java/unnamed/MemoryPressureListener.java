/*
 * Passes system memory-trim callbacks to an image loader's memory caches and tracks whether the
 * network is online. The owner is held weakly; when a callback finds it collected, the listener
 * shuts itself down by unregistering its component callbacks and stopping the network observer,
 * once only. Network observation uses the connectivity service only when requested, available and
 * permitted, and otherwise falls back to a no-op observer.
 */
package unnamed;
import kotlin.Unit;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;

public final class MemoryPressureListener implements ComponentCallbacks2, NetworkListener {
    public final Context context;
    public final WeakReference ownerRef;
    public final NetworkObserver networkMonitor;
    public volatile boolean connected;
    public final AtomicBoolean shutdownFlag;

    public MemoryPressureListener(ImageLoaderCore owner, Context context, boolean observeNetwork) {
        this.context = context;
        this.ownerRef = new WeakReference<>(owner);
        NetworkObserver observer;
        if (observeNetwork) {
            ConnectivityManager connectivityManager = ContextHelper.getSystemService(context, ConnectivityManager.class);
            // Without the connectivity service or the network-state permission, or if the
            // observer's constructor throws, a no-op observer is used.
            if (connectivityManager != null && ContextHelper.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                try {
                    observer = new ConnectivityNetworkObserver(connectivityManager, this);
                } catch (Exception e) {
                    observer = new NoopNetworkObserver();
                }
            } else {
                observer = new NoopNetworkObserver();
            }
        } else {
            observer = new NoopNetworkObserver();
        }
        this.networkMonitor = observer;
        // Seeded from the observer right away instead of waiting for the first change callback.
        this.connected = this.networkMonitor.isOnline();
        this.shutdownFlag = new AtomicBoolean(false);
    }

    public final void shutdown() {
        // getAndSet makes shutdown idempotent: only the first call unregisters and stops the
        // observer.
        if (this.shutdownFlag.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.networkMonitor.shutdown();
    }

    @Override // NetworkListener
    public final void onConnectivityChange(boolean isOnline) {
        // Each change of the network keeps the flag current.
        this.connected = isOnline;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        // A configuration change is used only to detect a collected owner.
        if (((ImageLoaderCore) this.ownerRef.get()) == null) {
            shutdown();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is treated as the highest
        // trim level.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        ImageLoaderCore owner = (ImageLoaderCore) this.ownerRef.get();
        Unit handled;
        if (owner != null) {
            Lazy holder = owner.memoryCacheLazy;
            if (holder != null) {
                MemoryCacheImpl memoryCache = (MemoryCacheImpl) holder.getValue();
                if (memoryCache != null) {
                    // Strong and weak caches trim at the same level; a missing lazy holder or
                    // cache skips trimming but still counts as handled.
                    memoryCache.strongCache.trimMemory(level);
                    memoryCache.weakCache.trimMemory(level);
                }
            }
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }
        // handled is null only when the owner was collected.
        if (handled == null) {
            shutdown();
        }
    }
}
