/*
 * Groups a phone number with its optional contact, member, block record, suggestion and inbox
 * entities; any of these may be null.
 */
package unnamed

data class PhoneNumberWithParticipantsApiEntity(
    val phoneNumber: String,
    val activeContact: ContactEntity?,
    val memberWithPresence: AccountMember?,
    val blockedNumberEntity: BlockedNumberApiEntity?,
    val contactSuggestion: ContactSuggestionApiEntity?,
    val inbox: PhoneNumberWithUsersApiEntity?
)
