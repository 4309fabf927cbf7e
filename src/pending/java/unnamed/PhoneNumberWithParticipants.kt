/*
 * Pairs a phone number with an optional active contact and an optional member presence.
 */
package unnamed

data class PhoneNumberWithParticipants(
    val phoneNumber: String,
    val activeContact: Contact?,
    val memberWithPresence: MemberWithPresence?,
)
