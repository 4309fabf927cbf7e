/*
 * Apollo mutation data holding one conversationMarkAsUnread result; toString prints it under the
 * name Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

public data class ConversationMarkAsUnread2(
  @JvmField
  public val conversationMarkAsUnread: ConversationMarkAsUnread,
) : Mutation.Data {
  override fun toString(): String = "Data(conversationMarkAsUnread=$conversationMarkAsUnread)"
}
