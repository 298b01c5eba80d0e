/*
 * DispatchLambda routes one untyped argument to one untyped delegate by kind, casting both to the
 * shapes that kind expects. A mismatched argument or delegate fails with ClassCastException.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import android.util.Log
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj
import com.draronex.pasbanguard.data.Status.ResultStatus
import kotlin.jvm.internal.Lambda

class DispatchLambda(
    val kind: Int,
    val delegate: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Keeps the high half of the packed value and maps the low half through the delegate
    fun mapLow(packed: Long): Long {
        // Example: packed 0x0000000300000005 gives high 3 and low 5, and a doubling delegate makes
        // Packing.pack(3, 10). A low half of 2^31 or more turns negative after toInt.
        return when (kind) {
            0 -> Packing.pack(
                (packed shr 32).toInt(),
                (delegate as (Int) -> Number).invoke((packed and 0xffffffffL).toInt()).toInt()
            )

            else -> Packing.pack(
                (packed shr 32).toInt(),
                (delegate as (Int) -> Number).invoke((packed and 0xffffffffL).toInt()).toInt()
            )
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1 -> { // packed pair with a mapped low half
                val packed = (p1 as PackedInts).packed
                PackedInts(mapLow(packed))
            }

            2 -> { // Long -> result
                val l = (p1 as Number).toLong()
                (delegate as (Long) -> Any?).invoke(l)
            }

            3 -> {
                ArgumentChecks.check(p1)
                throw NullPointerException()
            }

            5 -> { // Long -> result (divided by 1e6)
                // Integer division truncates, so 2,500,000 reaches the delegate as 2.
                val l = (p1 as Number).toLong() / 1000000L
                (delegate as (Long) -> Any?).invoke(l)
            }

            6 -> { // new child snapshot with the next id
                val invalid = p1 as IdSet
                // Post-increment under the lock gives each concurrent caller its own id. With
                // nextId at 7, the child gets 7 and nextId becomes 8.
                val id = synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.nextId++
                }
                ChildSnapshot(id, invalid, delegate)
            }

            7 -> { // snapshot from the delegate, its id registered as open
                val invalid = p1 as IdSet
                val snapshot = (delegate as (IdSet) -> SnapshotHandle).invoke(invalid)
                // The delegate builds the snapshot outside the lock, and only the update of
                // openIds is locked.
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(snapshot.id)
                }
                snapshot
            }

            8 -> { // first transition found up the destination hierarchy, else the delegate's
                val scope = p1 as TransitionScope
                val destination = (scope.state as NavBackStackEntry).destination as ComposeDestination
                var transition: TransitionSpec? = null
                // Walks from the destination outward and stops at the first ComposeDestination
                // whose factory gives a transition. Dialog and other destinations count as none.
                for (dest in destination.hierarchy) {
                    transition = when (dest) {
                        is ComposeDestination -> dest.transitionFactory?.invoke(scope) as TransitionSpec?
                        is DialogDestination -> null
                        else -> null
                    }
                    if (transition != null) break
                }
                // With no transition found and a null delegate, the result is null.
                transition ?: (delegate as ((TransitionScope) -> TransitionSpec?)?)?.invoke(scope)
            }

            9 -> { // raw value of the first barcode, if any
                val list = p1 as List<*>
                // An empty list, a null first element or a null value skips the delegate. Unit is
                // returned either way.
                if (!list.isEmpty()) {
                    val first = list.firstOrNull() as BarcodeBounds?
                    if (first != null) {
                        val barcode = first.barcodeBox
                        val value: String? =
                            if (barcode.type == 0) (barcode.payload as zzvj).zzm() else (barcode.payload as zzu).zzb

                        if (value != null) (delegate as (String) -> Any?).invoke(value)
                    }
                }
                Unit
            }

            10 -> { // Boolean -> Unit
                val b = p1 as Boolean
                if (b) {
                    (delegate as (Boolean) -> Any?).invoke(true)
                } else {
                    (delegate as (Boolean) -> Any?).invoke(false)
                }
                // The delegate's result is dropped, so this kind always yields Unit.
                Unit
            }

            11 -> { // ResultStatus -> Unit
                val rs = p1 as ResultStatus
                // Only server and local errors are logged, but every status reaches the delegate.
                when (rs) {
                    is ServerErrorStatus -> {
                        Log.d("TAG", "hideFloatingAndEndInspection: ${rs.code}")
                    }

                    is LocalErrorStatus -> {
                        Log.d("TAG", "hideFloatingAndEndInspection: $rs")
                    }
                }
                (delegate as (ResultStatus) -> Any?).invoke(rs)
                Unit
            }

            else -> { // Throwable -> Throwable?, kept only when the message matches
                // Kind 4 and every kind above 11 land here too.
                val thr = p1 as Throwable
                val out = runCatching {
                    (delegate as (Throwable) -> Throwable).invoke(thr)
                }
                val result = when {
                    // The delegate's throwable is kept only when its message equals the original's
                    // message or the original's toString(). Two null messages also count as equal.
                    // A thrown exception from the delegate gives null.
                    out.isSuccess && ((thr.message == out.getOrNull()?.message) ||
                            (out.getOrNull()?.message == thr.toString())) -> out.getOrNull()
                    else -> null
                }
                result
            }
        }
    }
}
