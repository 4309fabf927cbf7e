package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the fields of [TaskMoveToPhoneChannelInput] (TaskMoveToPhoneChannelMutation opens and
 * closes the object around them).
 */
object TaskMoveToPhoneChannelInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaskMoveToPhoneChannelInput) {
        writer.name("taskId")
        StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
        writer.name("phoneChannelId")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneChannelId)
    }
}
