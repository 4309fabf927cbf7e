/*
 * Describes a GraphQL subscription to typing-user events for one phone channel, for the Apollo
 * runtime. The companion holds one response adapter and one root field, shared by every instance.
 * The runtime sends document() with the variables that serializeVariables writes, then parses each
 * event through adapter().
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter

data class ConversationTypingUsersSubscription(private val phoneChannelId: String) : Subscription<TypingUsersEventWrapper> {

  companion object {
    val responseAdapter = ResponseAdapter(ObjectAdapter(ConversationTypingUsersEventAdapter.INSTANCE as Adapter<TypingUsersEventWrapper>, false))

    val rootField =
      OperationDefinition(
        "data",
        SubscriptionConstants.subscriptionType,
        null,
        emptyList(),
        emptyList(),
        ConversationTypingUsersSchema.typingUsersQuery,
      )
  }

  override fun adapter(): Adapter<TypingUsersEventWrapper> = responseAdapter

  /**
   * Every event carries __typename and conversationId, while typingUsers count is present only
   * when the event is a ConversationTypingUsersUpdate.
   */
  override fun document(): String = "subscription ConversationTypingUsersSubscription(\$phoneChannelId: ID!) { onConversationTypingUsersEvent(scope: { phoneChannelId: \$phoneChannelId } ) { __typename conversationId ... on ConversationTypingUsersUpdate { typingUsers { count } } } }"

  /**
   * Adds one name/value pair to the variables object that is already open. The name must match
   * $phoneChannelId in document().
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("phoneChannelId")

    StringAdapter.toJson(writer, customScalarAdapters, phoneChannelId)
  }

  override fun rootField(): CompiledField = rootField

  override fun id(): String = "aaab2d877a4fce52ed1fdd8e894d23b9c58dc0e4fc32003ca7b3d2ee355af97e"

  override fun name(): String = "ConversationTypingUsersSubscription"
}
