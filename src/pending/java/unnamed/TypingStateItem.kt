package unnamed

import com.apollographql.apollo.api.Fragment

data class TypingStateItem2(
    override val id: String,
    @JvmField val typingUsers: TypingUsers3,
) : Fragment.Data {
  /**
   * Prints as ChatListTypingState instead of the class name.
   */
  override fun toString(): String = "ChatListTypingState(id=$id, typingUsers=$typingUsers)"
}
