package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The TaskFilter input's adapter, written from MultiModeHandler's mode 11 (R8 merged it there):
 * the fields only, in that order, an absent one left out. The dates go out as ISO strings (the
 * merged branch names a date adapter that stands nowhere).
 */
object TaskFilterInputAdapter : Adapter<TaskFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskFilter =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaskFilter) {
        fun <T> put(name: String, field: Optional<T>, write: (T) -> Unit) {
            if (field is Optional.Present) {
                writer.name(name)
                field.value?.let(write) ?: writer.nullValue()
            }
        }
        put("completed", value.completed) { writer.value(it) }
        put("assignedTo", value.assignedTo) { writer.value(it) }
        put("linkedToConversation", value.linkedToConversation) { writer.value(it) }
        put("phoneChannelIds", value.phoneChannelIds) { StringAdapter.list().toJson(writer, customScalarAdapters, it) }
        put("dueDateAfter", value.dueDateAfter) { writer.value(it.toString()) }
        put("dueDateBefore", value.dueDateBefore) { writer.value(it.toString()) }
    }
}
