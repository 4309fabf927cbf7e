package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Changes a task's title and description (GraphQL TaskUpdateInfo). Its document follows
 * TaskUpdateInfoSchema's selections (taskUpdateInfo(input):
 * TaskUpdateInfoSuccess { taskId revision } or UnexpectedError { reason }), its id is the
 * document's SHA-256 (as Apollo makes it), its input is written by the input writer
 * (KindedAdapter's kind 12), and its data (TaskUpdateData) is read by
 * TaskUpdateInfoAdapter.
 */
data class TaskUpdateInfoMutation(@JvmField val input: TaskUpdateInfoInput) : Mutation<TaskUpdateData> {
    override fun document(): String =
        "mutation TaskUpdateInfo(\$input: TaskUpdateInfoInput!) { taskUpdateInfo(input: \$input) { __typename ... on TaskUpdateInfoSuccess { taskId revision } ... on UnexpectedError { reason } } }"

    override fun id(): String = "3fcf332f7d208991836fc1dff481a54a30956a08b07a3627573869ce1cce78ac"

    override fun name(): String = "TaskUpdateInfo"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input").beginObject()
        KindedAdapter.TASK_UPDATE_SERIALIZER.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun adapter(): Adapter<TaskUpdateData> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val ADAPTER: Adapter<TaskUpdateData> =
            ObjectAdapter(TaskUpdateInfoAdapter.INSTANCE as Adapter<TaskUpdateData>, false)

        private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    }
}
