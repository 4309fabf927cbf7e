/*
 * Wraps a Ktor response byte channel so that closing the body cancels the channel.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel

internal data class KtorNetworkResponseBody(
    private val channel: ByteReadChannel,
) : AutoCloseable {
    override fun close() {
        channel.cancel()
    }
}
