/*
 * When run, this coroutine looks up the LocationManager from the source's context only if none is
 * stored yet, and installs a new LocationUpdateListener on the source. If fine or coarse location
 * permission is granted, it registers that listener for GPS updates. It never suspends: invoke
 * builds a fresh copy bound to the same source, runs its body directly and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import unnamed.TwoArgFunction as Function2
import androidx.core.content.ContextCompat as ContextPermissions

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

class LocationUpdatesCoroutine(
    @JvmField val locationSource: LocationSource,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2
{
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return LocationUpdatesCoroutine(locationSource, completion as Continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope?, p2 as Continuation) as LocationUpdatesCoroutine).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any { val result: Any? = resumed.value
        Results.throwOnFailure(result)
        // The system service is looked up only on the first run, and context must be non-null by
        // then.
        locationSource.locationManager = locationSource.locationManager
            ?: locationSource.context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The listener is replaced on every run, even when neither permission is granted and
        // nothing gets registered.
        locationSource.locationListener = LocationUpdateListener(locationSource, 0)

        if (ContextPermissions.checkSelfPermission(
                locationSource.context!!,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextPermissions.checkSelfPermission(
                locationSource.context!!,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A minimum interval of 0 ms and a minimum distance of 0 m ask for every update the
            // GPS provider delivers.
            locationSource.locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0L,
                0F,
                locationSource.locationListener!!
            )
        }

        return Unit
    }
}
