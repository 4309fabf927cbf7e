/*
 * Defines a GraphQL mutation that marks a list of conversations as undone in one request and reads
 * back a result whose __typename tells success apart from an input error or an unexpected error.
 * The client sends document with conversationIds written as a JSON array, then parses the reply
 * with the companion's shared adapter wrapped in ErrorAwareAdapter. Equality and hashing use only
 * the id list, so order and duplicates in it matter.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

/** Marks the given conversations as undone in one request. */
class MarkConversationsAsUndoneBulkMutation(@JvmField val conversationIds: List<String>) : Mutation<ConversationMarkAsUndoneBulkData> {
  override fun id(): String = "7ace67a92fca4ed56ce709fb139ea371095d86ee86a7624bc657bcc36acba758"

  override fun name(): String = "MarkConversationsAsUndoneBulk"

  /**
   * Input errors return reason under the alias inputErrorReason, keeping it apart from the
   * UnexpectedError reason field.
   */
  override fun document(): String =
    "mutation MarkConversationsAsUndoneBulk(\$conversationIds: [ID!]!) { conversationMarkAsUndoneBulk(input: { conversationIds: \$conversationIds } ) { __typename ... on ConversationMarkAsUndoneBulkInputError { inputErrorReason: reason } ... on UnexpectedError { reason } } }"

  override fun serializeVariables(writer: JsonWriter, variables: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("conversationIds")
    val T = this@MarkConversationsAsUndoneBulkMutation.conversationIds
    // Writes each id in list order; an empty list yields an empty array, which the required [ID!]!
    // type still accepts.
    writer.beginArray()
    for (it in T) {
      StringAdapter.toJson(writer, variables, it)
    }
    writer.endArray()
  }

  override fun adapter(): Adapter<ConversationMarkAsUndoneBulkData> = Companion.responseAdapter

  override fun rootField(): CompiledField = Companion.operationDefinition

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarkConversationsAsUndoneBulkMutation) return false

    return conversationIds == other.conversationIds
  }

  override fun hashCode(): Int {
    return conversationIds.hashCode()
  }

  override fun toString(): String =
    "MarkConversationsAsUndoneBulkMutation(conversationIds=$conversationIds)"

  @Suppress("UNCHECKED_CAST")
  companion object {
    val operationDefinition: CompiledField = CompiledField.Builder("data", MutationSchema.mutationType).selections(ConversationMarkAsUndoneSelections.markAsUndoneBulkSelections).build()
    val responseAdapter: Adapter<ConversationMarkAsUndoneBulkData> =
      ErrorAwareAdapter(ObjectAdapter(MarkAsUndoneBulkAdapter.INSTANCE as Adapter<ConversationMarkAsUndoneBulkData>, false))
  }
}
