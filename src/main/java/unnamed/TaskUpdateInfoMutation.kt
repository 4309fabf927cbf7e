package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Changes a task's title and description (GraphQL TaskUpdateInfo). The operation stands nowhere in
 * the tree: its document is written from TaskUpdateInfoSchema's selections (taskUpdateInfo(input):
 * TaskUpdateInfoSuccess { taskId revision } or UnexpectedError { reason }), its id is the
 * document's SHA-256 (as Apollo makes it), and its data is the program's TaskUpdateData.
 */
data class TaskUpdateInfoMutation(@JvmField val input: TaskUpdateInfoInput) : Mutation<TaskUpdateData> {
    override fun document(): String =
        "mutation TaskUpdateInfo(\$input: TaskUpdateInfoInput!) { taskUpdateInfo(input: \$input) { __typename ... on TaskUpdateInfoSuccess { taskId revision } ... on UnexpectedError { reason } } }"

    override fun id(): String = "3fcf332f7d208991836fc1dff481a54a30956a08b07a3627573869ce1cce78ac"

    override fun name(): String = "TaskUpdateInfo"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input").beginObject()
        writer.name("taskId").value(input.taskId).name("title").value(input.title).name("description").value(input.description)
        writer.endObject()
    }

    override fun adapter(): Adapter<TaskUpdateData> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object {
        private val ADAPTER: Adapter<TaskUpdateData> = MapDataAdapter(
            { data ->
                val result = data.obj("taskUpdateInfo")!!
                TaskUpdateData(TaskUpdateInfo(
                    result["__typename"] as String,
                    result.on("TaskUpdateInfoSuccess")?.let { OnTaskUpdateInfoSuccess(it["taskId"] as String, it["revision"].toString()) },
                    result.on("UnexpectedError")?.let { OnUnexpectedError4(it["reason"] as String) },
                ))
            },
            { value ->
                val result = value.taskUpdateInfo
                mapOf("taskUpdateInfo" to fields("__typename" to result.typename, "taskId" to result.onTaskUpdateInfoSuccess?.taskId,
                    "revision" to result.onTaskUpdateInfoSuccess?.revision, "reason" to result.onUnexpectedError?.reason))
            },
        )

        private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    }
}
