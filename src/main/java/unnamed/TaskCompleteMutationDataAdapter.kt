/*
 * Converts the task-completion mutation's `data` object to TaskCompleteData and back. It passes
 * the one `taskComplete` field to TaskResultAdapter2 through a buffered ObjectAdapter in both
 * directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The data adapter of TaskCompleteMutation (in Apollo 4's generated form for the
 * document): `taskComplete` read buffered through TaskResultAdapter2, into TaskComplete.
 */
object TaskCompleteMutationDataAdapter : Adapter<TaskCompleteData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("taskComplete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskCompleteData {
        var taskComplete: TaskComplete? = null
        // The loop runs while the next selected name is `taskComplete` (index 0). Any other result
        // ends it, so `{}` leaves the field null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            taskComplete = ObjectAdapter(TaskResultAdapter2.instance, true).fromJson(reader, customScalarAdapters) as TaskComplete
        }
        // A null field makes missingField throw, so TaskCompleteData is never built without it.
        return TaskCompleteData(taskComplete = taskComplete ?: missingField(reader, "taskComplete"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaskCompleteData) {
        writer.name("taskComplete")
        ObjectAdapter(TaskResultAdapter2.instance, true).toJson(writer, customScalarAdapters, value.taskComplete)
    }
}
