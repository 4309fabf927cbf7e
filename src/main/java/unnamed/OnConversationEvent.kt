/*
 * Names, by its id, the conversation an event refers to.
 */
package unnamed

data class OnConversationEvent(
    val conversationId: String,
)
