/*
 * Apollo Mutation.Data result wrapping the bulk mark-as-undone payload, which toString labels
 * Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ConversationMarkAsUndoneBulkData(
  @JvmField val conversationMarkAsUndoneBulk: ConversationMarkAsUndoneBulk
) : Mutation.Data {
  override fun toString(): String = "Data(conversationMarkAsUndoneBulk=$conversationMarkAsUndoneBulk)"
}
