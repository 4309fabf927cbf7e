package unnamed

data class ConversationMarkAsReadData(
  @JvmField val conversationMarkAsRead: ConversationMarkAsRead,
) : AlertAction2 {
  /**
   * Labels output as Data(...) rather than the class name.
   */
  override fun toString(): String = "Data(conversationMarkAsRead=$conversationMarkAsRead)"
}
