/*
 * Apollo fragment data that pairs an id with a pinned flag; toString hands the joining of its
 * parts to TextHelpers.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ChatListPinState(
    val id: String,
    val isPinned: Boolean
) : Fragment.Data {
    override fun toString(): String {
        return TextHelpers.concatWithBoolean("ChatListPinState(id=", id, ", isPinned=", ")", isPinned)
    }
}
