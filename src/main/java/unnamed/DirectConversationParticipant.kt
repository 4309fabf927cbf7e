package unnamed

/**
 * A LoadDirectConversations participant, `participants { id displayName initials pictureUrl presence { isOnline
 * snoozedUntil statusSymbol } }` (the LoadDirectConversations document, its
 * nullability as the build's ParticipantSummaryAdapter reads the same user fields); its presence is the build's
 * three-field Presence.
 */
data class DirectConversationParticipant(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?,
    @JvmField val presence: Presence,
)
