/*
 * An event carrying the renamed conversation's id, printed as OnConversationUpdateNameSuccess.
 */
package unnamed

data class ConversationRenamedEvent(val renamedConversationId: String) {
    override fun toString(): String = "OnConversationUpdateNameSuccess(renamedConversationId=$renamedConversationId)"
}
