/*
 * Describes the PinConversation GraphQL mutation for the Apollo client. It holds one conversation
 * id and writes it as the only request variable. It also supplies the operation text, the name and
 * a fixed operation id. Responses are parsed through ADAPTER, which wraps
 * ConversationPinSerializer, and ROOT_FIELD describes the selection tree under the mutation root.
 * Equality and hashing use only conversationId, so two instances for the same conversation are
 * interchangeable.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

/**
 * The request object to send to GraphQL.
 */
public class PinConversationMutation(
  public val conversationId: String,
) : Mutation<ConversationPinData> {

  public override fun id(): String = "36b7dc5e9fe3d2c796e852dab504fa0e394603756998c8a37a301c1aa3ef2a47"

  /**
   * The result is a union, and aliases put the success id under pinnedConversationId and the
   * input-error reason under inputErrorReason, so in those branches the response keys differ from
   * the schema field names.
   */
  public override fun document(): String =
      "mutation PinConversation(\$conversationId: ID!) { conversationPin(input: { conversationId: \$conversationId } ) { __typename ... on ConversationPinSuccess { pinnedConversationId: conversationId } ... on ConversationNotFoundError { conversationId } ... on ConversationPinInputError { inputErrorReason: reason } ... on PinLimitExceededError { limit } ... on UnexpectedError { reason } } }"

  public override fun name(): String = "PinConversation"

  /**
   * Writes the variables of this operation.
   */
  public override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // withDefaultValues is not consulted, and the ID! variable is always written as a JSON string.
    writer.name("conversationId")
    StringAdapter.toJson(writer, scalarAdapters, conversationId)
  }

  public override fun adapter(): Adapter<ConversationPinData> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinConversationMutation) return false
    if (conversationId != other.conversationId) return false
    return true
  }

  public override fun hashCode(): Int = conversationId.hashCode()

  public override fun toString(): String = "PinConversationMutation(conversationId=$conversationId)"

  public companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val ADAPTER: Adapter<ConversationPinData> = ObjectAdapter(ConversationPinSerializer.INSTANCE as Adapter<ConversationPinData>, false)

    @JvmField
    public val ROOT_FIELD: CompiledField = CompiledField.Builder(
      "data",
      MutationSchema.mutationType,
    ).selections(
      ConversationPinSchema.conversationPinFields,
    ).build()
  }
}
