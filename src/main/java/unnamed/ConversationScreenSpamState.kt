/*
 * Apollo fragment data carrying a conversation id and an untyped participant list.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ConversationScreenSpamState(
    @JvmField val id: String,
    @JvmField val participants: List<*>,
) : Fragment.Data
