/*
 * Describes a GraphQL mutation that marks a batch of conversations as read, for the Apollo
 * runtime. The variables are the ID list written by serializeVariables. The reply is parsed by one
 * shared adapter wrapped in ErrorAwareAdapter, and every instance uses the companion's adapter and
 * root field.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

data class MarkConversationsAsReadBulkMutation(private val conversationIds: List<String>) : Mutation<ConversationMarkAsReadBulkData> {

  @Suppress("UNCHECKED_CAST")
  companion object {
    val responseAdapter = ErrorAwareAdapter(ObjectAdapter(ConversationMarkAsReadBulkAdapter.INSTANCE as Adapter<ConversationMarkAsReadBulkData>, false))

    val rootField =
      CompiledField.Builder("data", MutationSchema.mutationType).selections(ConversationMarkAsReadBulkSchema.mutationField).build()
  }

  override fun adapter(): Adapter<ConversationMarkAsReadBulkData> = responseAdapter

  /**
   * The result is a union. An input error's reason is aliased as inputErrorReason, so it arrives
   * under a different key from UnexpectedError's reason.
   */
  override fun document(): String = "mutation MarkConversationsAsReadBulk(\$conversationIds: [ID!]!) { conversationMarkAsReadBulk(input: { conversationIds: \$conversationIds } ) { __typename ... on ConversationMarkAsReadBulkInputError { inputErrorReason: reason } ... on UnexpectedError { reason } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("conversationIds")
    val adapter = StringAdapter
    val ids = conversationIds
    // Writes the IDs as a JSON array in list order. An empty list gives [], and duplicates are
    // written as they are.
    writer.beginArray()
    for (id in ids) {
      adapter.toJson(writer, customScalarAdapters, id)
    }
    writer.endArray()
  }

  override fun rootField(): CompiledField = rootField

  override fun id(): String = "1a17bee913b80cda4af57e5689d4b539afe99d0702066e2fd6797e47b749ca6d"

  override fun name(): String = "MarkConversationsAsReadBulk"
}
