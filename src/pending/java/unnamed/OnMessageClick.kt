/*
 * FilterChipEvent for a click on a message, carrying its conversation and message ids.
 */
package unnamed

data class OnMessageClick(val conversationId: String, val messageId: String) : FilterChipEvent {
    override fun toString(): String {
        return "OnMessageClick(conversationId=$conversationId, messageId=$messageId)"
    }
}
