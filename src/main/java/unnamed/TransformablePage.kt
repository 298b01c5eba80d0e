/*
 * Page of items tied to one original page offset, which is stored both as a one-element array and
 * as the hint offset.
 */
package unnamed

class TransformablePage<T : Any>(
  originalPageOffset: Int,
  val data: List<T>
) {
  val originalPageOffsets: IntArray = intArrayOf(originalPageOffset)
  val hintOriginalPageOffset: Int = originalPageOffset

  companion object {
    /**
     * Shared page with offset 0 and no items.
     */
    @JvmField
    val EMPTY: TransformablePage<Any> = TransformablePage(0, emptyList())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransformablePage<*>) return false

    // The array is compared by content, so pages built separately from equal offsets and equal
    // data are equal.
    if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
    if (data != other.data) return false
    if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false

    return true
  }

  override fun hashCode(): Int {
    // Content hashing of the array keeps hashCode consistent with equals.
    var result = originalPageOffsets.contentHashCode()
    result = 31 * result + data.hashCode()
    result = 31 * result + hintOriginalPageOffset
    // hint indices are always null and add nothing beyond the factor
    result = 31 * result
    return result
  }

  /**
   * The hint indices are always printed as null.
   */
  override fun toString(): String =
    "TransformablePage(originalPageOffsets=" + originalPageOffsets.contentToString() +
      ", data=" + data + ", hintOriginalPageOffset=" + hintOriginalPageOffset +
      ", hintOriginalIndices=null)"
}
