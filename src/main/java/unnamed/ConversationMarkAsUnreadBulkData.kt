/*
 * Wraps the result of the bulk mark-as-unread conversation mutation as Apollo mutation data, and
 * toString prints it as Data(...).
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ConversationMarkAsUnreadBulkData(@JvmField val conversationMarkAsUnreadBulk: ConversationMarkAsUnreadBulk) : Mutation.Data {

    override fun toString(): String = "Data(conversationMarkAsUnreadBulk=$conversationMarkAsUnreadBulk)"
}
