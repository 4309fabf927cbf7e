/*
 * Defines a GraphQL query that fetches only the total task count, optionally narrowed by a filter.
 * Apollo identifies the operation through id, name and document, writes the filter variable with
 * serializeVariables, and parses the response through adapter and rootField, which use
 * TasksAdapter2 and the shared tasks selections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

data class TaskCountQuery(
  @JvmField val filter: Optional.Present<TaskFilter?>,
) : Query<TasksData2> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<TasksData2> = adapter

  override fun document(): String = OPERATION_DESCRIPTION

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("filter")
    val filterAdapter = ObjectAdapter(MultiModeHandler.PARSER_ELEVEN, false)
    val value = filter.value
    // A filter that is present but null is written as an explicit JSON null, not left out.
    if (value == null) {
      writer.nullValue()
    } else {
      filterAdapter.toJson(writer, customScalarAdapters, value)
    }
  }

  override fun rootField(): CompiledField = operation

  companion object {
    const val OPERATION_ID: String = "6f3e4545d883c95c3239566483050d025254a54fbabf29f62b2128587371edf9"

    const val OPERATION_NAME: String = "TaskCount"

    /**
     * Asks for first: 0, so no task nodes come back and only totalCount is read.
     */
    val OPERATION_DESCRIPTION: String = "query $OPERATION_NAME(${'$'}filter: TaskFilter) { tasks(first: 0, filter: ${'$'}filter) { totalCount } }"

    @Suppress("UNCHECKED_CAST")
    val adapter: Adapter<TasksData2> = ObjectAdapter(TasksAdapter2.INSTANCE as Adapter<TasksData2>, false)

    /**
     * The root field is the Query type's data, reusing the tasks selections.
     */
    val operation: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build())
      .selections(TasksQuerySelections.__tasks)
      .build()
  }
}
