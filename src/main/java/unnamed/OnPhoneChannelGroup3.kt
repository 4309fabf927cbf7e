/*
 * A group id with an optional phone channel, equal when both the id and the channel match.
 */
package unnamed

class OnPhoneChannelGroup3(
    @JvmField val id: String,
    @JvmField val phoneChannel: PhoneChannel22?
) {
    override fun equals(other: Any?) = this === other || (other is OnPhoneChannelGroup3 &&
            id == other.id &&
            phoneChannel == other.phoneChannel
            )

    /**
     * Only the channel's id enters the hash, and a null channel adds 0.
     */
    override fun hashCode() = id.hashCode() * 31 + (phoneChannel?.id?.hashCode() ?: 0)

    override fun toString(): String {
        return "OnPhoneChannelGroup(id=$id, phoneChannel=$phoneChannel)"
    }
}
