package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A page of tasks (GraphQL LoadTasks), as TaskPagingSource builds it: first/after, last/before,
 * around a cursor, and the filter. It stands on the query's
 * pieces: its data is TasksQueryData, read by TasksSerializer
 * (the task connection through ConnectionAdapter3: page info, and each edge's cursor and task,
 * TaskJsonAdapter's TaskListItem), and its root field selects TaskConnectionSchema's `tasks`.
 * The document follows those selections, with the conversation's `name` that
 * ConversationAdapter also reads.
 */
data class LoadTasksQuery(
    @JvmField val first: Optional<Int>,
    @JvmField val after: Optional<String>,
    @JvmField val last: Optional<Int>,
    @JvmField val before: Optional<String>,
    @JvmField val around: Optional<String>,
    @JvmField val filter: Optional<TaskFilter>,
) : Query<TasksQueryData> {

    override fun name(): String = "LoadTasks"

    override fun document(): String =
        "query LoadTasks(\$first: Int, \$after: String, \$last: Int, \$before: String, \$around: String, \$filter: TaskFilter) { tasks(after: \$after, around: \$around, before: \$before, filter: \$filter, first: \$first, last: \$last) { __typename pageInfo { __typename startCursor endCursor hasPreviousPage hasNextPage } edges { cursor node { __typename id title description isCompleted phoneChannel { id name symbol } assignedTo { id displayName pictureUrl initials isDeleted userGroups { group { __typename id ... on PhoneChannelGroup { id phoneChannel { id name } } } } } conversation { id name participants { __typename ... on ContactParticipant { contact { id firstName displayName } phoneNumber { id formatted } } ... on AnonymousParticipant { phoneNumber { id formatted } contactSuggestion { id displayName firstName } } ... on PhoneChannelParticipant { phoneChannel { id name group { id memberCount } owner { id displayName firstName } } } ... on UserParticipant { user { id firstName displayName } } } } dueDate } } } }"

    override fun id(): String = "LoadTasks"

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<TasksQueryData> = ObjectAdapter(TasksSerializer.INSTANCE as Adapter<TasksQueryData>, false)

    /** Only the present variables are sent. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        fun <T> put(name: String, value: Optional<T>, write: (T) -> Unit) {
            if (value is Optional.Present) {
                writer.name(name)
                write(value.value)
            }
        }
        put("first", first) { writer.value(it) }
        put("after", after) { writer.value(it) }
        put("last", last) { writer.value(it) }
        put("before", before) { writer.value(it) }
        put("around", around) { writer.value(it) }
        put("filter", filter) { ObjectAdapter(MultiModeHandler.PARSER_ELEVEN, false).toJson(writer, customScalarAdapters, it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(TaskConnectionSchema.queryFields as List<CompiledSelection>).build()
}
