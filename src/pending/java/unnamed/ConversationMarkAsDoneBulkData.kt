/*
 * Holds the result of marking conversations done in bulk, which toString labels Data.
 */
package unnamed

data class ConversationMarkAsDoneBulkData(
    val conversationMarkAsDoneBulk: ConversationMarkAsDoneBulk,
) : ContactEvent {
    override fun toString(): String = "Data(conversationMarkAsDoneBulk=$conversationMarkAsDoneBulk)"
}
