/*
 * Apollo fragment data for an id and its blocked flag, compared by both.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ChatListPhoneNumberBlockedState(
    @JvmField val id: String,
    @JvmField val isBlocked: Boolean,
) : Fragment.Data
