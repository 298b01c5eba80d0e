package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The dropdown list the language chooser calls (ListKt.j). */
object ListKt {
    /** Shows [selected]; a tap drops [items] down below it, and the one chosen is handed to [onSelect]. */
    @JvmStatic
    @Composable
    fun j(modifier: Modifier, items: List<*>, selected: String, onSelect: (Any?) -> Unit) {
        // remember keeps the open state across recompositions. It starts closed again when the
        // list leaves the composition.
        val expanded = remember { mutableStateOf(false) }
        Column(modifier) {
            // Tapping the shown value toggles the list, so a second tap closes it.
            Text(selected, modifier = Modifier.clickable { expanded.value = !expanded.value }, fontFamily = AppFonts.main)
            // Items are shown by toString(), so a null item shows as "null". The list closes
            // before [onSelect] runs.
            if (expanded.value) items.forEach { item ->
                Text(item.toString(), modifier = Modifier.clickable { expanded.value = false; onSelect(item) }.padding(vertical = 5.dp), fontFamily = AppFonts.main)
            }
        }
    }
}
