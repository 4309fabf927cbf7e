/*
 * An anonymous participant's public phone number and whether it is marked non-spam.
 */
package unnamed

data class AnonymousParticipant6(
    val phoneNumber: PublicPhoneNumber,
    val isNonSpam: Boolean
) {
    override fun toString(): String {
        return "OnAnonymousParticipant(phoneNumber=$phoneNumber, isNonSpam=$isNonSpam)"
    }
}
