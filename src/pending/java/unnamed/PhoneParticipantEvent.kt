/*
 * Event carrying one phone number. toString labels it OnPhoneParticipant.
 */
package unnamed

data class PhoneParticipantEvent(
    val phoneNumber: PhoneNumber17,
) {
    override fun toString(): String = "OnPhoneParticipant(phoneNumber=$phoneNumber)"
}
