/*
 * CallPickerAction whose only payload is a ConversationId.
 */
package unnamed

data class ShowParticipants(val conversationId: ConversationId) : CallPickerAction
