/*
 * Action that holds a conversation id and an activity id and can be used as either a MessageAction
 * or an AlertAction2.
 */
package unnamed

internal data class ShowConversationActivity(val conversationId: ConversationId, val activityId: ActivityId) :
    MessageAction, AlertAction2
