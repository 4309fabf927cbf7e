/*
 * Converts the due-date mutation's `data` object to TaskChangeDueDateData and back. Data reads its
 * single `taskChangeDueDate` field through TaskChangeDueDatePayloadAdapter, and writes that field
 * through the same adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The response adapter that TaskChangeDueDateMutation names (in
 * Apollo 4's generated form for the document): `taskChangeDueDate` read buffered through
 * TaskChangeDueDatePayloadAdapter, into TaskChangeDueDate.
 */
object TaskChangeDueDateMutation_ResponseAdapter {
  object Data : Adapter<TaskChangeDueDateData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("taskChangeDueDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskChangeDueDateData {
      var taskChangeDueDate: TaskChangeDueDate? = null
      // selectName returns 0 for `taskChangeDueDate`, and any other result ends the loop. For
      // `{"taskChangeDueDate":{...}}` the body runs once, and a repeated key keeps the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The true flag buffers the whole payload object first, which lets the payload adapter
        // rewind within it.
        taskChangeDueDate = ObjectAdapter(TaskChangeDueDatePayloadAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters) as TaskChangeDueDate
      }
      // An absent field, as in `{}`, leaves null here, and missingField throws instead of building
      // the data.
      return TaskChangeDueDateData(taskChangeDueDate = taskChangeDueDate ?: missingField(reader, "taskChangeDueDate"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaskChangeDueDateData) {
      writer.name("taskChangeDueDate")
      ObjectAdapter(TaskChangeDueDatePayloadAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.taskChangeDueDate)
    }
  }
}
