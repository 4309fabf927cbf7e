package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Equality compares both the id and the done flag.
 */
data class ConversationScreenDoneState(
    val id: String,
    val isDone: Boolean
): Fragment.Data
