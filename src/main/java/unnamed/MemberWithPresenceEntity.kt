package unnamed

/**
 * Presence may be null, so callers must handle a member without one.
 */
data class MemberWithPresenceEntity(
    val member: ConversationMember,
    val presence: PresenceEntity?
) {
    /** The member with the numbers linked to it, each kept as the member's (id, number) pair. */
    constructor(member: MemberWithNumbers, presence: PresenceEntity?) : this(
        ConversationMember(member.member, member.phoneNumbers.map { MemberPhoneNumberEntity(member.member.id, it.number) }),
        presence,
    )
}
