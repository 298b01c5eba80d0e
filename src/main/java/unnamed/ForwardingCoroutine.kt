package unnamed

// Runs the block against the provider's scope; the lambda's own arguments are not used.
suspend fun forwardingCoroutine(
    collector: ScopeProvider,
    source: suspend (ProvidedScope) -> Unit,
) {
    // The cast throws ClassCastException if collector is not a ScopeProviderImpl.
    val forwardingCollector = (collector as ScopeProviderImpl).scope
    source(forwardingCollector)
}
