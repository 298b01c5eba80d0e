@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import coil.util.isHardware as coilIsHardware
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Library calls (coroutines' launch, Compose's Offset and applier check, coil's bitmap check) under this name. */
object SharedUtils {
    /** launch$default: context (or none), start, block and the defaults mask. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutinesKt.launch(scope, context, start, block, defaults)

    /** Offset(x, y) as its packed Long. */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** coil's Bitmap.Config.isHardware. */
    @JvmStatic
    fun isHardware(config: Bitmap.Config?): Boolean = config?.coilIsHardware == true

    /** The Compose runtime's invalidApplier(): throws for a composer whose applier is not the UI one. */
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}
