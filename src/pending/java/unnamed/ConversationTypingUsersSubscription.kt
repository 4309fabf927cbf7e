package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

data class ConversationTypingUsersSubscription(private val phoneChannelId: String) : Subscription {

  companion object {
    val responseAdapter = ErrorAwareAdapter(ObjectAdapter(ConversationTypingUsersAdapter, false))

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

  override fun getDeepMerge(): ResponseAdapter = responseAdapter

  /**
   * conversationId comes with every event type; the typing count is returned only for
   * ConversationTypingUsersUpdate.
   */
  override fun description(): String = "subscription ConversationTypingUsersSubscription(\$phoneChannelId: ID!) { onConversationTypingUsersEvent(scope: { phoneChannelId: \$phoneChannelId } ) { __typename conversationId ... on ConversationTypingUsersUpdate { typingUsers { count } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("phoneChannelId")

    // The ID! variable goes on the wire as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, phoneChannelId)
  }

  override fun toSchema(): OperationDefinition = rootField

  override fun id(): String = "aaab2d877a4fce52ed1fdd8e894d23b9c58dc0e4fc32003ca7b3d2ee355af97e"

  override fun name(): String = "ConversationTypingUsersSubscription"
}
