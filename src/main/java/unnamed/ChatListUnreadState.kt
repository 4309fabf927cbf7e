package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Unread activity count for one chat id, exposed as an AlertState.
 */
data class ChatListUnreadState(val id: String, val unreadActivityCount: Int) : Fragment.Data
