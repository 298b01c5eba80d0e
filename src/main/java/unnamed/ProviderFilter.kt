package unnamed

private suspend fun ProviderFilter(
    registry: ProviderRegistry,
    spec: ProviderSpec,
    scope: ScopeHolder
) {
    // Collect the flows of the providers that accept the spec
    val flows = registry.providers
        .filter { it.accepts(spec) }
        .map { it.flow() }
        .toList()
        .toTypedArray()
    // The array is fixed here, so providers registered later are not combined.
    UiHelpers.asSafeFlow(CombinedFlow(flows, 0))
        .collect(ScopeSpecCollector(5, scope, spec))
}
