package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A page of tasks (GraphQL LoadTasks), as TaskPagingSource builds it: first/after, last/before,
 * around a cursor, and the filter. The generated query stands nowhere in the tree; this one is
 * written with the page's fields its callers read (the tasks' id, title, completion and due date,
 * the page info); `around` is a guess at the fifth variable's name.
 */
data class LoadTasksQuery(
    @JvmField val first: Optional<Int>,
    @JvmField val after: Optional<String>,
    @JvmField val last: Optional<Int>,
    @JvmField val before: Optional<String>,
    @JvmField val around: Optional<String>,
    @JvmField val filter: Optional<TaskFilter>,
) : Query<LoadTasksQuery.Data> {

    data class Data(val tasks: Tasks) : Query.Data

    data class Tasks(val edges: List<Node>, val hasNextPage: Boolean, val endCursor: String?)

    data class Node(val id: String, val title: String, val isCompleted: Boolean, val dueDate: String?)

    override fun name(): String = "LoadTasks"

    override fun document(): String =
        "query LoadTasks(\$first: Int, \$after: String, \$last: Int, \$before: String, \$around: String, \$filter: TaskFilter) { tasks(first: \$first, after: \$after, last: \$last, before: \$before, around: \$around, filter: \$filter) { edges { node { id title isCompleted dueDate } } pageInfo { hasNextPage hasPreviousPage startCursor endCursor } } }"

    override fun id(): String = "LoadTasks"

    override fun adapter(): Adapter<Data> = DataAdapter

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
        put("filter", filter) { ObjectAdapter(TaskFilterInputAdapter, false).toJson(writer, customScalarAdapters, it) }
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var tasks: Tasks? = null
            reader.obj { if (it == "tasks") tasks = tasks(reader) else reader.skipValue() }
            return Data(tasks!!)
        }

        private fun tasks(reader: JsonReader): Tasks {
            val edges = mutableListOf<Node>()
            var hasNextPage = false
            var endCursor: String? = null
            reader.obj { name ->
                when (name) {
                    "edges" -> {
                        reader.beginArray()
                        while (reader.hasNext()) reader.obj { if (it == "node") edges += node(reader) else reader.skipValue() }
                        reader.endArray()
                    }
                    "pageInfo" -> reader.obj {
                        when (it) {
                            "hasNextPage" -> hasNextPage = reader.nextBoolean()
                            "endCursor" -> endCursor = reader.stringOrNull()
                            else -> reader.skipValue()
                        }
                    }
                    else -> reader.skipValue()
                }
            }
            return Tasks(edges, hasNextPage, endCursor)
        }

        private fun node(reader: JsonReader): Node {
            var id = ""
            var title = ""
            var isCompleted = false
            var dueDate: String? = null
            reader.obj {
                when (it) {
                    "id" -> id = reader.nextString()!!
                    "title" -> title = reader.nextString()!!
                    "isCompleted" -> isCompleted = reader.nextBoolean()
                    "dueDate" -> dueDate = reader.stringOrNull()
                    else -> reader.skipValue()
                }
            }
            return Node(id, title, isCompleted, dueDate)
        }

        private fun JsonReader.stringOrNull(): String? =
            if (peek() == JsonReader.Token.NULL) nextNull() else nextString()

        private inline fun JsonReader.obj(field: (String) -> Unit) {
            beginObject()
            while (hasNext()) field(nextName())
            endObject()
        }

        /** Written back in the shape it was read (the normalized cache writes it). */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject().name("tasks").beginObject().name("edges").beginArray()
            for (node in value.tasks.edges) {
                writer.beginObject().name("node").beginObject()
                writer.name("id").value(node.id).name("title").value(node.title).name("isCompleted").value(node.isCompleted)
                writer.name("dueDate").apply { node.dueDate?.let { value(it) } ?: nullValue() }
                writer.endObject().endObject()
            }
            writer.endArray().name("pageInfo").beginObject().name("hasNextPage").value(value.tasks.hasNextPage)
            writer.name("endCursor").apply { value.tasks.endCursor?.let { value(it) } ?: nullValue() }
            writer.endObject().endObject().endObject()
        }
    }
}
