package unnamed

data class ConversationMarkAsUndoneBulkData(
  val conversationMarkAsUndoneBulk: ConversationMarkAsUndoneBulk
) : ContactEvent {
  /**
   * Printed as Data(...), without the class name.
   */
  override fun toString(): String = "Data(conversationMarkAsUndoneBulk=$conversationMarkAsUndoneBulk)"
}
