/*
 * An event holding a group id and an optional phone channel, as plain fields.
 */
package unnamed

data class PhoneChannelGroupEvent(
    @JvmField val id: String,
    @JvmField val phoneChannel: PhoneChannel?,
) {
    override fun toString(): String = "OnPhoneChannelGroup(id=$id, phoneChannel=$phoneChannel)"
}
