/*
 * Pairs a phone number with a nullable channel; toString prints the name
 * OnPhoneChannelParticipant.
 */
package unnamed

data class OnPhoneChannelParticipant3(
    @JvmField val phoneNumber: PhoneNumber23,
    @JvmField val phoneChannel: PhoneChannel?
) {
    override fun toString(): String =
        "OnPhoneChannelParticipant(phoneNumber=$phoneNumber, phoneChannel=$phoneChannel)"
}
