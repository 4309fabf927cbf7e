/*
 * A ConversationAction3 carrying one conversation ID, with generated equality and toString.
 */
package unnamed

data class ShowRenameDialog(val conversationId: String) : ConversationAction3
