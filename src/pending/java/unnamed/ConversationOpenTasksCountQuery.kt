package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

data class ConversationOpenTasksCountQuery(
  @JvmField val phoneChannelId: String,
  @JvmField val conversationId: String,
) : ViewListener {
  override fun responseAdapter(): MultiRoleHolder = Companion.responseAdapter

  /**
   * ${'$'} inserts a literal dollar sign instead of starting interpolation. Passing first: 0 asks
   * for no task nodes, only totalCount.
   */
  override fun description(): String =
      "query ConversationOpenTasksCount(${'$'}phoneChannelId: ID!, ${'$'}conversationId: ID!) { phoneChannel(id: ${'$'}phoneChannelId) { id openTasks: tasks(filter: { completed: false linkedToConversation: ${'$'}conversationId } , first: 0) { totalCount } } }"

  override fun serializeVariables(writer: JsonWriter, config: CustomScalarAdapters) {
    // Names written here must match the variable names declared in the query text.
    writer.name("phoneChannelId")
    StringAdapter.toJson(writer, config, phoneChannelId)
    writer.name("conversationId")
    StringAdapter.toJson(writer, config, conversationId)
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
