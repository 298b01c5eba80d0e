package unnamed

/**
 * Waits only for the next pointer event in the Main pass.
 */
internal suspend fun PointerAwaitScope.MainDispatchCoroutine(): Any? =
    awaitEventInPass(PointerPass.Main)
