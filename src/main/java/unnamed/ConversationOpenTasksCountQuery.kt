/*
 * Describes a GraphQL query that asks for one phone channel's id and the total count of its
 * incomplete tasks linked to a given conversation. The client sends document() or the operation id
 * and writes both variables through serializeVariables. It parses the reply with responseAdapter,
 * which wraps the shared wrapper serializer in an ObjectAdapter. OPERATION roots the compiled
 * selections at the Query type.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class ConversationOpenTasksCountQuery(
  val phoneChannelId: String,
  val conversationId: String,
) : Query<PhoneChannelAdapter4> {
  override fun adapter(): Adapter<PhoneChannelAdapter4> = Companion.responseAdapter

  /**
   * Asking for first: 0 returns no task nodes, so only totalCount comes back.
   */
  override fun document(): String =
      "query ConversationOpenTasksCount(${'$'}phoneChannelId: ID!, ${'$'}conversationId: ID!) { phoneChannel(id: ${'$'}phoneChannelId) { id openTasks: tasks(filter: { completed: false linkedToConversation: ${'$'}conversationId } , first: 0) { totalCount } } }"

  /**
   * Both IDs are written as plain JSON strings; withDefaultValues has no effect because neither
   * variable declares a default.
   */
  override fun serializeVariables(writer: JsonWriter, config: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("phoneChannelId")
    StringAdapter.toJson(writer, config, phoneChannelId)
    writer.name("conversationId")
    StringAdapter.toJson(writer, config, conversationId)
  }

  override fun rootField(): CompiledField = OPERATION

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    val OPERATION_ID: String =
        "46cfb41d7c8157b5cab6e76f7266a47e6da4dd4800e6d0b18f73c745f16dd43d"

    val OPERATION_NAME: String = "ConversationOpenTasksCount"

    @Suppress("UNCHECKED_CAST")
    val responseAdapter: Adapter<PhoneChannelAdapter4> =
        ResponseAdapter(ObjectAdapter(PhoneChannelWrapperSerializer.INSTANCE as Adapter<PhoneChannelAdapter4>, false))

    val OPERATION: CompiledField = ResponseField(
      "data",
      ObjectType.Builder("Query").build(),
      null,
      emptyList(),
      emptyList(),
      ConversationOpenTasksCountSelections.fields,
    )

  }
}
