package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * equals, hashCode and toString use only id and isDone.
 */
data class ChatListDoneState(val id: String, val isDone: Boolean) : Fragment.Data
