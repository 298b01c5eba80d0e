/*
 * Acts as a one-argument function that chooses its behavior by kind. For kind 0 it restores a
 * saved Bundle into the controller returned by pt2.w(context), reading the navigator state, back
 * stack, destination-to-id pairs, saved back-stack states keyed by id and the deep-link flag. Any
 * other kind passes the argument to a new DownloadResultToast for the context. A null bundle
 * returns the controller untouched.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import kotlin.jvm.internal.Lambda

class NavStateRestorer(
    val kind: Int,
    val context: Context,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val savedState = p1 as Bundle?
                val controller = pt2.w(context)
                if (savedState != null) {
                    // The class loader must be set before any parcelable is read, so that the
                    // stored NavBackStackEntryState objects can be unparcelled.
                    savedState.classLoader = controller.a.classLoader
                    controller.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStack = controller.n
                    // Clearing n first stops entries from an earlier restore from mixing with this
                    // one.
                    backStack.clear()
                    val backStackDestIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        for (destinationId in backStackDestIds) {
                            // Ids pair with destinations by position: dest ids [3, 7] and ids
                            // ["a", "b"] map 3 to "a" and 7 to "b". A shorter id list throws
                            // IndexOutOfBoundsException.
                            controller.m.put(destinationId, backStackIds[index++])
                        }
                    }
                    val backStackStates = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    backStackStates?.let { ids ->
                        for (backStackId in ids) {
                            val parcelableArray = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$backStackId")
                            parcelableArray?.let { states ->
                                val backStackState = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (parcelable in states) {
                                    // Each stored element must be a NavBackStackEntryState or the
                                    // cast throws. The order of the states is kept.
                                    backStackState.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStack[backStackId] = backStackState
                            }
                        }
                    }
                    // When the key is missing, getBoolean gives false.
                    controller.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return controller
            }
            else -> return DownloadResultToast(context)(p1)
        }
    }
}
