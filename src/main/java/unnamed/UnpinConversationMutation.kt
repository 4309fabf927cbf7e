/*
 * Describes, for the Apollo client, a GraphQL mutation that unpins one conversation by id. The
 * client sends the document text or the id with the variables that serializeVariables writes. It
 * then parses the response through the companion adapter. The root field's selection takes one of
 * three result branches: success with the unpinned id, conversation not found, or unexpected error
 * with a reason.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class UnpinConversationMutation(
  @JvmField val conversationId: String
) : Mutation<ConversationUnpinData> {
  /**
   * Fixed operation identifier that the client can send in place of the full document text.
   */
  override fun id(): String = "605db6b22fc6d806fd5013be8d520eca453a7ac9e956f1e2792ba540fc54019b"

  override fun name(): String = "UnpinConversation"

  override fun document(): String =
      "mutation UnpinConversation(\$conversationId: ID!) { conversationUnpin(input: { conversationId: \$conversationId } ) { __typename ... on ConversationUnpinSuccess { unpinnedConversationId: conversationId } ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Writes the single required variable as {"conversationId": value}. withDefaultValues has no
    // effect because there is no optional variable.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
  }

  override fun adapter(): Adapter<ConversationUnpinData> = Companion.adapter

  override fun rootField(): CompiledField = Companion.operation

  companion object {
    val operation: CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationSchema.mutationType,
    ).selections(
        selections = ConversationUnpinTypes.conversationUnpinField
    ).build()

    @Suppress("UNCHECKED_CAST")
    val adapter: Adapter<ConversationUnpinData> =
      ObjectAdapter(ConversationUnpinSerializer.INSTANCE as Adapter<ConversationUnpinData>, false)
  }
}
