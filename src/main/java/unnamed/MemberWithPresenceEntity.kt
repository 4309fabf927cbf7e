package unnamed

/**
 * Presence may be null, so callers must handle a member without one.
 */
data class MemberWithPresenceEntity(
    val member: ConversationMember,
    val presence: PresenceEntity?
)
