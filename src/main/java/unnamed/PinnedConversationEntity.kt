/*
 * Links a phone number id and a conversation id to a pin position.
 */
package unnamed

data class PinnedConversationEntity(
    @JvmField
    val phoneNumberId: String,
    @JvmField
    val conversationId: String,
    @JvmField
    val position: Int
)
