package unnamed

data class TypingStateItem2(
    override val id: String,
    val typingUsers: TypingUsers3,
) : ComposableSlot4 {
  /**
   * Prints as ChatListTypingState instead of the class name.
   */
  override fun toString(): String = "ChatListTypingState(id=$id, typingUsers=$typingUsers)"
}
