/*
 * An alert action request wrapping a group conversation to mark done.
 */
package unnamed

data class Data(val conversationMarkAsDone: Conversation<ConversationType.Group>) : AlertActionRequest
