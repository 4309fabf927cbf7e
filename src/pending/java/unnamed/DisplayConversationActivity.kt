package unnamed

data class DisplayConversationActivity(val conversationId: String, val activityId: String) :
    DisplayConversationActivityKey {
  /**
   * The ids are printed through toConversationId and toActivityId rather than as raw strings.
   */
  override fun toString(): String =
      "DisplayConversationActivity(conversationId=${conversationId.toConversationId()}, activityId=${activityId.toActivityId()})"
}
