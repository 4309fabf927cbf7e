/*
 * Apollo fragment data pairing an id with its viewers.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ChatListViewersState(
    @JvmField val id: String,
    @JvmField val viewers: ActorViewers,
) : Fragment.Data
