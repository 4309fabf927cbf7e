/*
 * Holds the conversation items plus scroll instructions; scrollToBottom and scrollToPosition are
 * nullable, and scrollRequestId is non-null.
 */
package unnamed

data class ConversationItemsState3(
    val items: ConversationItemList,
    val scrollToBottom: ScrollToBottomState?,
    val scrollToPosition: Int?,
    val scrollRequestId: Int,
) {
    override fun toString(): String =
        "ConversationItemsState(items=$items, scrollToBottom=$scrollToBottom, scrollToPosition=$scrollToPosition, scrollRequestId=$scrollRequestId)"
}
