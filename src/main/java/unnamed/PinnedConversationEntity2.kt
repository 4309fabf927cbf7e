/*
 * Pins one conversation of a phone number at an integer position.
 */
package unnamed

data class PinnedConversationApiEntity(
    val phoneNumberId: String,
    val conversationId: String,
    val position: Int
)
