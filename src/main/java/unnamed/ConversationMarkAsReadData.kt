/*
 * Apollo mutation result holding the conversationMarkAsRead payload; toString labels it just as
 * Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ConversationMarkAsReadData(
  @JvmField val conversationMarkAsRead: ConversationMarkAsDone,
) : Mutation.Data {
  override fun toString(): String = "Data(conversationMarkAsRead=$conversationMarkAsRead)"
}
