/*
 * Wraps a TaskMoveToPhoneChannelInput as a GraphQL mutation. Its result is either a success with
 * taskId and revision or an UnexpectedError with a reason, and __typename tells them apart.
 * serializeVariables writes the input as the single required variable. ADAPTER reads the response
 * through TaskMoveToPhoneChannelSerializer.INSTANCE, which is cast to the data type.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class TaskMoveToPhoneChannelMutation(
    val input: TaskMoveToPhoneChannelInput,
) : Mutation<TaskMoveToPhoneData> {
    override fun adapter(): Adapter<TaskMoveToPhoneData> = ADAPTER

    override fun document(): String =
        "mutation TaskMoveToPhoneChannel(\$input: TaskMoveToPhoneChannelInput!) { taskMoveToPhoneChannel(input: \$input) { __typename ... on TaskMoveToPhoneChannelSuccess { taskId revision } ... on UnexpectedError { reason } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The input adapter is called between beginObject and endObject, so it writes the input's
        // fields into this object.
        writer.beginObject()
        TaskMoveToPhoneChannelInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun id(): String = "08ee2557f68861bf92c0b86cc39c22c9199e45b9222be960e99e6a17c8417a9a"

    override fun name(): String = "TaskMoveToPhoneChannel"

    companion object {
        @Suppress("UNCHECKED_CAST")
        val ADAPTER: Adapter<TaskMoveToPhoneData> = ObjectAdapter(TaskMoveToPhoneChannelSerializer.INSTANCE as Adapter<TaskMoveToPhoneData>, false)

        /**
         * The root field is typed by MutationSchema.mutationType and carries the compiled
         * selections from TaskMoveToPhoneChannelSchema.
         */
        val ROOT_FIELD = CompiledField.Builder(name = "data", type = MutationSchema.mutationType)
            .selections(TaskMoveToPhoneChannelSchema.taskMoveToPhoneChannelField as List<CompiledSelection>)
            .build()
    }
}
