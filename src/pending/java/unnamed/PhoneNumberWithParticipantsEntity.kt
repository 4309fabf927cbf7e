package unnamed

/**
 * A phone number together with its related entities.
 */
data class PhoneNumberWithParticipantsEntity(
    val phoneNumber: String,
    val activeContact: ContactModel?,
    val memberWithPresence: MemberWithPresenceEntity?,
    val blockedNumberEntity: BlockedNumberWithMember?,
    val contactSuggestion: ContactSuggestionEntity?,
    val inbox: PhoneNumberWithUsersEntity?
)
