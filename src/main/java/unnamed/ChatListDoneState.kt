/*
 * Immutable Apollo fragment data pairing an id with its done flag.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ChatListDoneState(@JvmField val id: String, @JvmField val isDone: Boolean) : Fragment.Data
