package unnamed

/**
 * Spam state of a chat list item.
 *
 * @property id The ID of the chat list item.
 * @property participants The participants of the item.
 */
data class ChatListSpamState(@JvmField val id: String, @JvmField val participants: List<ParticipantInfo>) : ChatListState
