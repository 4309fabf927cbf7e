/*
 * Channel value with id, name and optional symbol; printed as PhoneChannel.
 */
package unnamed

data class ContactInfo(
    val channelId: String,
    val channelName: String,
    val channelSymbol: String?,
) {
    override fun toString(): String =
        "PhoneChannel(id=$channelId, name=$channelName, symbol=$channelSymbol)"
}
