/*
 * Delegates to RequestResolver.resolve with the stored resolver and request, passing 1.
 */
package unnamed

class Resolver(private val resolver: RequestResolver, private val request: ResolveRequest) {
    suspend fun invoke() = RequestResolver.resolve(resolver, request, 1)
}
