/*
 * Conversation from a GraphQL result: typename, id, optional phone channel and the picker's
 * conversation info.
 */
package unnamed

data class Conversation12(
    val __typename: String,
    val id: String,
    val phoneChannel: PhoneChannel?,
    val conversationPickerConversationInfo: ConversationPickerConversationInfo
) {
    /**
     * Text form uses the name Conversation, not Conversation12.
     */
    override fun toString(): String =
        "Conversation(__typename=$__typename, id=$id, phoneChannel=$phoneChannel, conversationPickerConversationInfo=$conversationPickerConversationInfo)"
}
