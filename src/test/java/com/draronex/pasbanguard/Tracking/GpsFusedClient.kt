// Stand-in for the fused location provider, which needs Google Play services (not on this host):
// its location updates come from the location manager's GPS provider, which Robolectric's shadow feeds.
package com.draronex.pasbanguard.Tracking

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

/** A fused client serving requestLocationUpdates(request, callback, looper) and removeLocationUpdates(callback). */
fun gpsFusedClient(context: Context): FusedLocationProviderClient {
    val manager = context.getSystemService(LocationManager::class.java)!!
    val listeners = HashMap<LocationCallback, LocationListener>()
    return Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
        when {
            method.name == "requestLocationUpdates" && args[1] is LocationCallback -> {
                val request = args[0] as LocationRequest
                val callback = args[1] as LocationCallback
                val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                synchronized(listeners) { listeners[callback] = listener }
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, args[2] as Looper)
                Tasks.forResult<Void>(null)
            }
            method.name == "removeLocationUpdates" && args[0] is LocationCallback -> {
                synchronized(listeners) { listeners.remove(args[0]) }?.let { manager.removeUpdates(it) }
                Tasks.forResult<Void>(null)
            }
            method.name == "equals" -> proxy === args[0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> "GpsFusedClient"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as FusedLocationProviderClient
}
