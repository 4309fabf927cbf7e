/*
 * Apollo fragment data holding an id string and an integer unread activity count.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ChatListUnreadState(@JvmField val id: String, @JvmField val unreadActivityCount: Int) : Fragment.Data
