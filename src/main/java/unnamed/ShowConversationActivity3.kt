/*
 * An ActivityAction naming one activity within one conversation; printed as
 * ShowConversationActivity.
 */
package unnamed

data class ShowConversationActivity3(
  val conversationId: ConversationId,
  val activityId: ActivityId,
) : ActivityAction {
  override fun toString(): String =
    "ShowConversationActivity(conversationId=$conversationId, activityId=$activityId)"
}
