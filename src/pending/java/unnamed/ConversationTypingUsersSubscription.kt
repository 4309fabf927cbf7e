package unnamed

data class ConversationTypingUsersSubscription(private val phoneChannelId: String) : Subscription {

  companion object {
    val responseAdapter = ResponseAdapter(ObjectResponseAdapter(ConversationTypingUsersAdapter, false))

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

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("phoneChannelId")

    // The ID! variable goes on the wire as a plain JSON string.
    Adapters.stringAdapter.write(writer, customScalarAdapters, phoneChannelId)
  }

  override fun toSchema(): OperationDefinition = rootField

  override fun id(): String = "aaab2d877a4fce52ed1fdd8e894d23b9c58dc0e4fc32003ca7b3d2ee355af97e"

  override fun name(): String = "ConversationTypingUsersSubscription"
}
