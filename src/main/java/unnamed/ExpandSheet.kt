package unnamed

suspend fun expandSheet(sheet: SheetHolder) {
    val state = sheet.anchoredState.anchors()
    // Prefers the partially expanded anchor when it exists, otherwise goes straight to full
    // expansion.
    val target = if (SheetPosition.PartiallyExpanded in state.positions) SheetPosition.PartiallyExpanded else SheetPosition.Expanded
    SheetHolder.animateTo(sheet, target)
}
