/*
 * Animates a bottom sheet open, to partial expansion when it has that anchor and to full expansion
 * otherwise. The suppressions allow reading its internal anchoredDraggableState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState as SheetHolder
import androidx.compose.material3.SheetValue as SheetPosition

suspend fun expandSheet(sheet: SheetHolder) {
    val state = sheet.anchoredDraggableState.anchors
    val target = if (state.hasAnchorFor(SheetPosition.PartiallyExpanded)) SheetPosition.PartiallyExpanded else SheetPosition.Expanded
    sheet.animateTo(target)
}
