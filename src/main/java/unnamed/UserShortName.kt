package unnamed

/**
 * A user participant's `user { id displayName firstName }` (the ParticipantShortNameInfo fragment's, in the CallList
 * and ConversationList documents), as UserAdapter9 reads it, which names it User (the
 * build's User is another class, of seven fields). displayName and firstName may be null.
 */
data class UserShortName(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val firstName: String?,
)
