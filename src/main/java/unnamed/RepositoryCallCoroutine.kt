package unnamed

/**
 * Forwards input to source.call and returns its result unchanged.
 */
suspend fun repositoryCall(source: CallSource, input: CallInput): Any? {
    return source.call(input)
}
