/*
 * GraphQL mutation that deletes several conversations in one request. Apollo calls
 * serializeVariables to write the ids as a JSON array, then sends document() along with its fixed
 * id(). It decodes the reply through ADAPTER, which wraps the bulk-delete data adapter in
 * ErrorAwareAdapter. The companion builds OPERATION and ADAPTER once, when the class is first
 * used.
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

data class DeleteConversationsBulk(
  val conversationIds: List<String>,
) : Mutation<ConversationBulkDeleteData> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only this one variable is written. An empty list still yields an empty array, which the
    // non-null [ID!]! type accepts.
    writer.name("conversationIds")
    val adapter = StringAdapter
    writer.beginArray()
    for (identifier in conversationIds) {
      adapter.toJson(writer, customScalarAdapters, identifier)
    }
    writer.endArray()
  }

  override fun rootField(): CompiledField = OPERATION

  /**
   * The alias inputErrorReason keeps the input-error reason apart from UnexpectedError's reason
   * field in the reply.
   */
  override fun document(): String =
      "mutation DeleteConversationsBulk(\$conversationIds: [ID!]!) { conversationBulkDelete(input: { conversationIds: \$conversationIds } ) { __typename ... on ConversationBulkDeleteInputError { inputErrorReason: reason } ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"

  override fun id(): String = "68143d100e52e289fe5412484dceab1aca214bb07e05224ca26158375bf0d213"

  override fun name(): String = "DeleteConversationsBulk"

  override fun adapter(): Adapter<ConversationBulkDeleteData> = ADAPTER

  override fun toString(): String =
      "DeleteConversationsBulkMutation(conversationIds=$conversationIds)"

  companion object {
    val OPERATION: CompiledField
    val ADAPTER: Adapter<ConversationBulkDeleteData>

    init {
      val adapter = StringAdapter
      ADAPTER = ErrorAwareAdapter(ObjectAdapter(ConversationBulkDeleteAdapter.INSTANCE as Adapter<ConversationBulkDeleteData>, false))
      OPERATION = OperationField("data", MutationSchema.mutationType, null, emptyList(),
          emptyList(), ConversationBulkDeleteSchema.rootFields)
    }
  }
}
