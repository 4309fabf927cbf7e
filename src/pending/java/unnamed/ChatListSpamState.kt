package unnamed

/**
 * Spam state of a chat list item.
 *
 * @property id The ID of the chat list item.
 * @property participants The participants of the item.
 */
data class ChatListSpamState(val id: String, val participants: List<ParticipantInfo>) : ChatListState
