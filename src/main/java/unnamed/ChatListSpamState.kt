package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Spam state of a chat list item.
 *
 * @property id The ID of the chat list item.
 * @property participants The participants of the item.
 */
data class ChatListSpamState(@JvmField val id: String, @JvmField val participants: List<Participant12>) : Fragment.Data
