/*
 * Apollo fragment data pairing an id with whether it is done.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ConversationScreenDoneState(
    @JvmField val id: String,
    @JvmField val isDone: Boolean
): Fragment.Data
