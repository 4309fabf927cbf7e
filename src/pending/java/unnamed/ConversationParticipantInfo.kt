package unnamed

/**
 * Each participant variant gets its own nullable field, next to the raw __typename.
 */
data class ConversationParticipantInfo(
    val __typename: String,
    val onAnonymousParticipant: OnAnonymousParticipant?,
    val onContactParticipant: OnContactParticipant?,
    val onPhoneChannelParticipant: OnPhoneChannelParticipant2?,
    val onUserParticipant: OnUserParticipant?,
) : AlertState
