/*
 * Ties a channel id to an optional symbol, which may be null.
 */
package unnamed

data class ChannelSymbol(
    val id: String,
    val symbol: String?
)
