/*
 * Walks a trie of 32-slot arrays in both directions, keeping path as the nodes from the root down
 * to the leaf holding the current index. Each level takes five index bits, so after a step only
 * the levels whose bits carried or borrowed are refilled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator
import java.util.NoSuchElementException

class ImmutableTrieIterator(root: Array<Any?>, index: Int, size: Int, var depth: Int) :
    AbstractListIterator<Any?>(index, size) {
    var path = arrayOfNulls<Any?>(depth)
    /**
     * At the end position, path points to the last element's leaf, so init fills it for index - 1
     * and previous() then skips realignment.
     */
    var finished = index == size

    init {
        path[0] = root
        fillPath(index - if (finished) 1 else 0, 1)
    }

    fun currentElement(): Any? {
        val slot = index and 0x1F
        return (path[depth - 1] as Array<Any?>)[slot]
    }

    fun fillPath(index: Int, startDepth: Int) {
        // With depth 3 and startDepth 1 the shift starts at 10: path[1] takes bits 10 to 14, and
        // path[2] takes bits 5 to 9.
        var shiftValue = ((depth - startDepth)*5)
        for (i in startDepth..<depth) {
            path[i] = (path[i-1] as Array<Any?>)[(index ushr shiftValue) and 0x1F]
            shiftValue-=5
        }
    }

    // Skips the lowest levels whose segment of the current index equals the given value
    // and refills the path from the first level that changed.
    fun alignPath(segment: Int) {
        var shift = 0
        while ((index ushr shift) and 0x1F == segment) {
            shift += 5
        }
        if (shift > 0) {
            val startDepth = (depth - 1) - (shift / 5)
            fillPath(index, startDepth + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentElement()
        index++
        if (index == size) {
            finished = true
        } else {
            alignPath(0)
        }
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (finished) {
            finished = false
        } else {
            alignPath(0x1F)
        }
        return currentElement()
    }
}
