package unnamed

suspend fun updateSuspendedState(
    onPress: suspend (PressScopeImpl, PackedOffset) -> Unit,
    scope: PressScopeImpl,
    change: PointerChange
) {
    // The press position is wrapped as a PackedOffset before it is handed to onPress.
    onPress(scope, PackedOffset(change.position))
}
