package unnamed

/**
 * Object carrying its __typename as received, alongside the chat list viewer.
 */
data class Actor(
        val __typename: String,
        val chatListViewer: ChatListViewer
)
