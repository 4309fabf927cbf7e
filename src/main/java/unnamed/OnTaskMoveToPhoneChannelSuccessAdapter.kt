/*
 * Reads and writes the two string fields of the success branch. read matches names against
 * RESPONSE_NAMES and returns as soon as selectName gives anything other than 0 or 1. write emits
 * the same names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The `... on TaskMoveToPhoneChannelSuccess { taskId revision }` branch of TaskMoveToPhoneChannel's
 * result (read and written by TaskMoveToPhoneChannelAdapter), in the way of TaskRevisionJsonAdapter.
 */
object OnTaskMoveToPhoneChannelSuccessAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("taskId", "revision")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTaskMoveToPhoneChannelSuccess {
        var taskId: String? = null
        var revision: String? = null
        // A field that repeats overwrites the earlier value, and the order in which the fields
        // arrive does not matter. If both fields are absent, taskId is checked first, so the
        // failure names taskId.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> taskId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> revision = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return OnTaskMoveToPhoneChannelSuccess(
                    taskId ?: missingField(reader, "taskId"),
                    revision ?: missingField(reader, "revision"),
                )
            }
        }
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTaskMoveToPhoneChannelSuccess) {
        // Only the name/value pairs are written here; opening and closing the surrounding object
        // is left to the caller.
        writer.name("taskId")
        StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
        writer.name("revision")
        StringAdapter.toJson(writer, customScalarAdapters, value.revision)
    }
}
