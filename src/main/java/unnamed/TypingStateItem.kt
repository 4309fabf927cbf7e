/*
 * Apollo fragment data that pairs a chat list id with the users typing there.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class TypingStateItem2(
    @JvmField val id: String,
    @JvmField val typingUsers: TypingUsers,
) : Fragment.Data {
  override fun toString(): String = "ChatListTypingState(id=$id, typingUsers=$typingUsers)"
}
