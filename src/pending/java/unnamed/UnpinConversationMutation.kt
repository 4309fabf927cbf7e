package unnamed

data class UnpinConversationMutation(
  @JvmField val conversationId: String
) : SerializableMarker {
  /**
   * Fixed operation identifier returned as is; nothing here derives it from the text in
   * description().
   */
  override fun id(): String = "605db6b22fc6d806fd5013be8d520eca453a7ac9e956f1e2792ba540fc54019b"

  override fun name(): String = "UnpinConversation"

  /**
   * __typename selects the branch. On success conversationId comes back aliased as
   * unpinnedConversationId.
   */
  override fun description(): String =
      "mutation UnpinConversation(\$conversationId: ID!) { conversationUnpin(input: { conversationId: \$conversationId } ) { __typename ... on ConversationUnpinSuccess { unpinnedConversationId: conversationId } ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This name must match the $conversationId variable declared in the mutation text.
    writer.name("conversationId")
    ScalarAdapters.stringAdapter.write(writer, customScalarAdapters, conversationId)
  }

  override fun adapter(): MultiRoleHolder = Companion.adapter

  override fun rootField(): ResponseField = Companion.operation

  companion object {
    /**
     * The root "data" field reads the conversationUnpin selections.
     */
    val operation: ResponseField = ResponseField(
        fieldName = "data",
        type = MutationSchema.mutationType,
        alias = null,
        arguments = emptyList(),
        conditions = emptyList(),
        selections = ConversationUnpinTypes.conversationUnpinField
    )

    val adapter: MultiRoleHolder = MultiRoleHolder(
      adapter = ResponseObjectAdapter(ConversationUnpinSerializer, false)
    )
  }
}
