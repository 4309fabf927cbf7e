/*
 * Apollo query data pairing the current user with an optional conversation.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class MeConversation(
    val me: CurrentUser,
    val conversation: Conversation?
) : Query.Data {
    override fun toString(): String = "Data(me=$me, conversation=$conversation)"
}
