/*
 * Wraps one ClientNetworkState under client; toString labels it Network.
 */
package unnamed

public data class NetworkHolder(
    val client: ClientNetworkState,
) {
    override fun toString(): String = "Network(client=$client)"
}
