package unnamed

/**
 * Identifiable item carrying a message bubble state under itemId; printed as Message.
 */
data class MessageItem(
    override val itemId: String,
    val state: MessageBubbleState,
) : ItemIdentifiable {

    override fun toString(): String = "Message(itemId=$itemId, state=$state)"
}
