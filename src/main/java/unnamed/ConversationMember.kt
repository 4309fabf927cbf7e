package unnamed

/**
 * A `Member` row with the numbers of its `member_phone_number` rows, in the order the query read
 * them; the list is empty, never null, when the member has no number.
 */
data class ConversationMember(
    val member: MemberEntity,
    val phoneNumbers: List<MemberPhoneNumberEntity>,
)
