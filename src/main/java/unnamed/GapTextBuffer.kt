package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * A text buffer that holds the whole text as a [String] and, once edited, a gap buffer
 * over the edited region of it.
 */
class GapTextBuffer {
    // If the buffer is not currently being edited, we just hold a reference to a standard String.
    @JvmField
    var original: String? = null

    // The core of the gap buffer, covering the range [gapStart, gapEnd) of [original].
    @JvmField
    var gapBuffer: GapChunk? = null
    @JvmField
    var gapStart = 0
    @JvmField
    var gapEnd = 0

    /**
     * Returns the current logical length of the text, accounting for the gap.
     */
    fun length(): Int {
        // With no edit yet, the whole text lives in original.
        val buffer = gapBuffer ?: return original!!.length
        // The gap buffer stands in for original[gapStart, gapEnd). For example, 100 chars with
        // range [10, 50) replaced by 45 buffered chars gives 100 - 40 + 45 = 105.
        return original!!.length - (gapEnd - gapStart) + buffer.length()
    }

    /**
     * Replaces a range of text [start, end) with the given [text].
     */
    fun replace(start: Int, end: Int, text: String) {
        require(start <= end) { "start index must be less than or equal to end index: $start > $end" }
        require(start >= 0) { "start must be non-negative, but was $start" }

        val buffer = gapBuffer
        if (buffer == null) {
            // The chunk keeps at least 128 free slots beyond the new text, and never has fewer
            // than 255 slots.
            val defaultCapacity = max(255, text.length + 128)
            val chars = CharArray(defaultCapacity)

            // Up to 64 chars on each side are pulled into the chunk, so nearby later edits stay
            // inside it. Near either end the window shrinks: start = 10 gives a 10-char window and
            // lengthBeforeGap = 0.
            val preStartWindow = min(start, 64) // chars copied from before the replaced range
            val postEndWindow = min(original!!.length - end, 64) // chars copied from after the replaced range
            val lengthBeforeGap = start - preStartWindow
            val lengthAfterGap = end + postEndWindow

            // Copy a window before the replaced region:
            original!!.toCharArray(
                destination = chars,
                startIndex = lengthBeforeGap,
                endIndex = start
            )

            // Copy a window after the replaced region:
            original!!.toCharArray(
                destination = chars,
                destinationOffset = defaultCapacity - postEndWindow,
                startIndex = end,
                endIndex = lengthAfterGap
            )

            text.toCharArray(
                destination = chars,
                destinationOffset = preStartWindow, // end of the copied prefix
                startIndex = 0,
                endIndex = text.length
            )

            // The chunk's own gap runs from just after the prefix and text to where the copied
            // suffix begins.
            gapBuffer = GapChunk(
                chars,
                preStartWindow + text.length,
                defaultCapacity - postEndWindow,
                1
            )

            // These bound the region of original that the chunk replaces, not the chunk's internal
            // gap.
            gapStart = lengthBeforeGap
            gapEnd = lengthAfterGap
        } else {
            // Convert to indices relative to the buffered region.
            val newGapStart = start - gapStart
            val newGapEnd = end - gapStart

            if (newGapStart < 0 || newGapEnd > buffer.length()) {
                // The range lies outside the buffered region: flatten the text and start over.
                original = toString()
                gapBuffer = null
                // The recursive call rebuilds the chunk from the flattened text and overwrites
                // these.
                gapStart = -1
                gapEnd = -1
                replace(start, end, text)
                return
            }

            // Make room for the new text, drop the replaced range, then write the text into the gap.
            buffer.reserve(text.length - (newGapEnd - newGapStart))
            buffer.delete(newGapStart, newGapEnd)

            text.toCharArray(
                destination = buffer.content,
                destinationOffset = buffer.gapStart,
                startIndex = 0,
                endIndex = text.length
            )
            // Move the gap past the written text, so the next insert lands right after it.
            buffer.gapStart += text.length
        }
    }

    override fun toString(): String {
        val buffer = gapBuffer
        if (buffer == null) return original!!

        return buildString {
           append(original, 0, gapStart)
           buffer.appendTo(this)
           append(
               /* seq = */ original,
               /* startIndex = */ gapEnd,
               /* endIndex = */ original!!.length
           )
       }
    }
}
