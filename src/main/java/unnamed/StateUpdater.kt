package unnamed

// Stores the scope on the owner, then passes the owner's progress state to the action.
class StateUpdater(
    private val owner: StateOwner,
    private val action: suspend (ProgressState) -> Unit
) : suspend (UpdateScope) -> Unit {
    override suspend operator fun invoke(scope: UpdateScope) {
        // Assigned before the action runs, so the action sees the current scope on the owner.
        owner.handle = scope
        val current = owner.progress
        action(current)
    }
}
