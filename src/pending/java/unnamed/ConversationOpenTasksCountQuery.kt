package unnamed

data class ConversationOpenTasksCountQuery(
  val phoneChannelId: String,
  val conversationId: String,
) : ViewListener {
  override fun responseAdapter(): MultiRoleHolder = Companion.responseAdapter

  /**
   * ${'$'} inserts a literal dollar sign instead of starting interpolation. Passing first: 0 asks
   * for no task nodes, only totalCount.
   */
  override fun description(): String =
      "query ConversationOpenTasksCount(${'$'}phoneChannelId: ID!, ${'$'}conversationId: ID!) { phoneChannel(id: ${'$'}phoneChannelId) { id openTasks: tasks(filter: { completed: false linkedToConversation: ${'$'}conversationId } , first: 0) { totalCount } } }"

  override fun serializeVariables(writer: JsonWriter2, config: KeyedConfig) {
    // Names written here must match the variable names declared in the query text.
    writer.name("phoneChannelId")
    Adapters.stringAdapter.write(writer, config, phoneChannelId)
    writer.name("conversationId")
    Adapters.stringAdapter.write(writer, config, conversationId)
  }

  override fun operation(): ResponseField = OPERATION

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    val OPERATION_ID: String =
        "46cfb41d7c8157b5cab6e76f7266a47e6da4dd4800e6d0b18f73c745f16dd43d"

    val OPERATION_NAME: String = "ConversationOpenTasksCount"

    val responseAdapter: MultiRoleHolder =
        MultiRoleHolder(ObjectWrapperAdapter(PhoneChannelWrapperSerializer, false))

    val OPERATION: ResponseField = ResponseField(
      "data",
      GraphqlSchema.queryType,
      null,
      emptyList(),
      emptyList(),
      ConversationOpenTasksCountSelections.fields,
    )

  }
}
