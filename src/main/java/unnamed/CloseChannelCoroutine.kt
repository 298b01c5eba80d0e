/*
 * Moves the owner's channel to the Closed state and keeps its current config.
 */
package unnamed

class CloseChannelCoroutine(
    private val owner: ChannelOwner,
) {
    suspend fun invoke() {
        val channel = owner.channel
        channel.setState(
            ChannelState.Closed,
            channel.config.current(),
        )
    }
}
