/*
 * Pairs a phone number with a phone channel that may be null, both exposed as JVM fields.
 */
package unnamed

data class OnPhoneChannelParticipant4(
    @JvmField val phoneNumber: PhoneNumber15,
    @JvmField val phoneChannel: PhoneChannelInfo?
) {
    override fun toString(): String {
        return "OnPhoneChannelParticipant(phoneNumber=$phoneNumber, phoneChannel=$phoneChannel)"
    }
}
