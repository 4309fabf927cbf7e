/*
 * Data class identifying a conversation by its id string alone.
 */
package unnamed

data class Conversation(
    val id: String
)
