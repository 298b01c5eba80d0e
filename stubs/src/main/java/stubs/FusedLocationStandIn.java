// Stand-in for Play services' fused location provider, which this host does not have: a Robolectric shadow of
// LocationServices (named in src/test/resources/robolectric.properties, so every run of the app here has it)
// hands out a FusedLocationProviderClient whose positions come from the location manager's GPS provider.
package stubs;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Answers the app's fused location calls from the location manager's GPS provider, keeping a
 * callback-to-listener map so removeLocationUpdates can unregister what requestLocationUpdates
 * registered.
 */
@Implements(LocationServices.class)
public class FusedLocationStandIn {

    /** The app's calls: getLastLocation, getCurrentLocation, requestLocationUpdates(request, callback, looper), removeLocationUpdates(callback). */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Map<LocationCallback, LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLastLocation":
                    return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                case "getCurrentLocation": {
                    TaskCompletionSource<Location> current = new TaskCompletionSource<>();
                    // The priority and cancellation token passed in are ignored, unlike Play
                    // services, which honours both.
                    manager.getCurrentLocation(LocationManager.GPS_PROVIDER, null, context.getMainExecutor(), current::setResult);
                    return current.getTask();
                }
                case "requestLocationUpdates":
                    if (args.length == 3 && args[1] instanceof LocationCallback callback) {
                        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(List.of(location)));
                        synchronized (listeners) { listeners.put(callback, listener); }
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, ((LocationRequest) args[0]).getIntervalMillis(), 0f, listener, (Looper) args[2]);
                        return Tasks.forResult(null);
                    }
                    break;
                case "removeLocationUpdates":
                    if (args[0] instanceof LocationCallback) {
                        LocationListener listener;
                        synchronized (listeners) { listener = listeners.remove(args[0]); }
                        if (listener != null) manager.removeUpdates(listener);
                        return Tasks.forResult(null);
                    }
                    break;
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return "FusedLocationStandIn";
            }
            // Other client methods, including other requestLocationUpdates overloads, throw here,
            // whereas Play services implements them.
            throw new UnsupportedOperationException(method.getName());
        });
    }
}
