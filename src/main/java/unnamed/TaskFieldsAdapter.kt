/*
 * Reads a history query's task object into LoadTaskHistoryQuery.Task and writes it back. It
 * handles the `id` string and the `eventLog` object, the latter through an unbuffered
 * ObjectAdapter over PageInfoEdgesAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The reader of LoadTaskHistory's `task { id eventLog(first, after) { ... } }` that TaskAdapter
 * calls (in Apollo 4's generated form): the id, and the event log
 * through PageInfoEdgesAdapter, into LoadTaskHistoryQuery.Task.
 */
object TaskFieldsAdapter : Adapter<LoadTaskHistoryQuery.Task> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("id", "eventLog")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoadTaskHistoryQuery.Task {
    var id: String? = null
    var eventLog: ConnectionData? = null
    while (true) {
      // Names may come in any order. The loop runs until selectName returns something other than 0
      // or 1, and then both fields must be set.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> eventLog = ObjectAdapter(PageInfoEdgesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters) as ConnectionData
        else -> break
      }
    }
    // For `{"id":"t1"}`, eventLog stays null and missingField throws rather than returning a
    // partial task.
    return LoadTaskHistoryQuery.Task(
      id = id ?: missingField(reader, "id"),
      eventLog = eventLog ?: missingField(reader, "eventLog"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoadTaskHistoryQuery.Task) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("eventLog")
    ObjectAdapter(PageInfoEdgesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.eventLog)
  }
}
