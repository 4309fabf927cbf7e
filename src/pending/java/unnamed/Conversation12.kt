package unnamed

data class Conversation12(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val phoneChannel: PhoneChannel17?,
    @JvmField val conversationPickerConversationInfo: ConversationPickerConversationInfo
) {
    /**
     * Reports the name Conversation rather than Conversation12; fields follow constructor order.
     */
    override fun toString(): String =
        "Conversation(__typename=$__typename, id=$id, phoneChannel=$phoneChannel, conversationPickerConversationInfo=$conversationPickerConversationInfo)"
}
