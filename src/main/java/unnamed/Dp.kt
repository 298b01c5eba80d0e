package unnamed

/** Dp values that Java callers read as plain floats. */
object Dp {
    @JvmField
    val Unspecified: Float = androidx.compose.ui.unit.Dp.Unspecified.value
}
