/*
 * Collects HTTP header names and values in one flat list of alternating name and value entries,
 * then turns that list into okhttp Headers on build.
 */
package unnamed

import java.util.ArrayList
import okhttp3.Headers

class HeadersBuilder {
    val namesAndValues: ArrayList<String> = ArrayList(20)

    fun add(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        addUnchecked(name, value)
    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues.apply { add(name); add(value.trim()) }
    }

    // Validates only the characters of the name, not the value
    fun addValidated(name: String, value: String) {
        require(name.length > 0) { "name is empty" }
        var i = 0
        val l = name.length
        while (i < l) {
            val c = name[i]
            // Only printable ASCII from 0x21 to 0x7E passes, so a space or control character
            // throws, reporting its code and position.
            if (c !in '!'..'~') { throw IllegalArgumentException(FormatUtils.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)) }
            i++
        }
        addUnchecked(name, value)
    }

    fun build(): Headers = Headers.headersOf(*namesAndValues.toTypedArray())

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            // Removing a pair shifts later pairs down two slots, so i steps back two to recheck
            // the same index; names match ignoring case.
            if (name.equals(namesAndValues[i], ignoreCase = true)) { namesAndValues.apply { removeAt(i); removeAt(i) }; i -= 2 }
            i += 2
        }
    }
}
