/*
 * An Apollo mutation that marks the given conversations as unread in a single request. The
 * document selects __typename and then either an input-error reason, aliased inputErrorReason, or
 * an unexpected-error reason. serializeVariables writes the request variables. Responses are
 * parsed by the companion's shared dataAdapter, rooted at dataField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

import kotlin.collections.emptyList

data class MarkConversationsAsUnreadBulkMutation(
  val conversationIds: List<String>
) : Mutation<ConversationMarkAsUnreadBulkData> {
  override fun id(): String =
    "099ba2e87fdf0122f00c0855c5399c0ce53893aa53213b98328bf7a938875638"

  override fun name(): String = "MarkConversationsAsUnreadBulk"

  override fun document(): String =
    "mutation MarkConversationsAsUnreadBulk(\$conversationIds: [ID!]!) { conversationMarkAsUnreadBulk(input: { conversationIds: \$conversationIds } ) { __typename ... on ConversationMarkAsUnreadBulkInputError { inputErrorReason: reason } ... on UnexpectedError { reason } } }"

  /**
   * Writes the one variable as a JSON array of ID strings. For example, listOf("a", "b") gives
   * ["a","b"] and an empty list gives []. withDefaultValues has no effect.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("conversationIds")
    val idAdapter = StringAdapter
    writer.beginArray()
    for (conversationId in conversationIds) {
      idAdapter.toJson(writer, customScalarAdapters, conversationId)
    }
    writer.endArray()
  }

  override fun adapter(): Adapter<ConversationMarkAsUnreadBulkData> = Companion.dataAdapter

  override fun rootField(): CompiledField = Companion.dataField

  companion object {
    /**
     * The object adapter is wrapped in ErrorAwareAdapter, and this single instance is shared by
     * every mutation object.
     */
    val dataAdapter: Adapter<ConversationMarkAsUnreadBulkData> =
      ErrorAwareAdapter(ObjectAdapter(ConversationMarkAsUnreadBulkAdapter.INSTANCE as Adapter<ConversationMarkAsUnreadBulkData>, false))

    val dataField: CompiledField = ResponseField(
      "data",
      MutationSchema.mutationType,
      null,
      emptyList(),
      emptyList(),
      ConversationMarkAsUnreadBulkSchema.rootSelections
    )
  }
}
