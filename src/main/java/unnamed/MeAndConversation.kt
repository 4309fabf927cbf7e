/*
 * Pairs the current user with an optional conversation as one query result; hashCode mixes me.id
 * with the conversation's hash, or 0 when there is no conversation.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class MeAndConversation(
    @JvmField val me: Me3,
    @JvmField val conversation: Conversation11?,
) : Query.Data {
    override fun hashCode(): Int = me.id.hashCode() * 31 + (conversation?.hashCode() ?: 0)

    override fun toString(): String = "Data(me=$me, conversation=$conversation)"
}
