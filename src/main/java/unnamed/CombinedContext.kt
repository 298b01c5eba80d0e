/*
 * Holds a coroutine context as a chain in which each node keeps one element plus the rest of the
 * context on its left. Lookups walk from the head leftward. Removal rebuilds only the nodes above
 * the removed element. Equality compares element counts and then membership, so element order does
 * not matter.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
  var cur = this
    while(true) {
      // This node's element is checked first, so a key near the head is found without walking the
      // rest of the chain.
      cur.element.get(key)?.let { return  it }
      val next = cur.left

      if(next is CombinedContext) {
        cur = next
        continue
      }
      // The chain ends in a non-combined context, which answers the lookup itself.
      return next.get(key)
    }
  }

    override fun minusKey(key: Key<*>): CoroutineContext {
    if (element.get(key) != null) return left
    val newLeft = left.minusKey(key)
    return when {
      // When nothing below changed, this node is reused instead of allocated again; when the left
      // side empties, the lone element becomes the whole context.
      newLeft === left -> this
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(element, newLeft)
    }
  }

    // Number of elements in the chain; a combined context always holds at least two.
    private fun size(): Int {
    var cur = this
    var size = 2
    while (true) {
      // Example: node(c, node(b, a)) starts at 2, steps once to node(b, a) for 3, then meets the
      // plain element a and returns 3.
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        // The chain's tail is a single element, so it is checked last.
        return contains(next as Element)
      }
    }
  }

    override fun equals(other: Any?): Boolean {
    // Equal sizes plus every element of this being found in other means both hold the same
    // elements in any order.
    return this === other || other is CombinedContext &&
    other.size() == size() && other.containsAll(this)
  }

    override fun hashCode(): Int {
    // The sum adds up every element's hash, and addition ignores order, which keeps it consistent
    // with equals.
    return left.hashCode() +element.hashCode()
  }

    override fun <R> fold(
    initial: R,
    operation: (R, Element) -> R
  ): R = operation(left.fold(initial, operation), element)


  override fun toString(): String =
    "[" + fold("") { acc, element ->
           if (acc.isEmpty()) {
             acc.toString() + element.toString()
           } else {
             acc.toString() + ", " + element.toString()
           }
  } + "]"

      }
