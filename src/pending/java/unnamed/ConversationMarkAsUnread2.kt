package unnamed

public data class ConversationMarkAsUnread2(
  public val conversationMarkAsUnread: ConversationMarkAsUnread,
) : ContactEvent.Data {
  /**
   * This prints as Data(...) rather than under the class name.
   */
  override fun toString(): String = "Data(conversationMarkAsUnread=$conversationMarkAsUnread)"
}
