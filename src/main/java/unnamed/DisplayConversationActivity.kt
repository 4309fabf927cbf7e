package unnamed

data class DisplayConversationActivity(override val conversationId: String, override val activityId: String) :
    DisplayConversationActivityKey {
  /**
   * The ids are printed as a ConversationId and an ActivityId rather than as raw strings.
   */
  override fun toString(): String =
      "DisplayConversationActivity(conversationId=${ConversationId(conversationId)}, activityId=${ActivityId(activityId)})"
}
