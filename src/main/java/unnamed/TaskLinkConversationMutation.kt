/*
 * Defines an Apollo GraphQL mutation that takes one input object and reports either a success
 * result or an unexpected-error reason. Each instance carries only the input. The fixed id, name,
 * query text, response adapter and root field are the same for every instance. When the request is
 * built, serializeVariables writes the input under the "input" variable. Responses are parsed by
 * the adapter that the companion object creates once. Equality and hash depend only on the input,
 * so two mutations with equal inputs are interchangeable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

class TaskLinkConversationMutation(
    @JvmField val input: TaskLinkConversationInput,
) : Mutation<TaskLinkConversationData> {
    companion object {
        /**
         * Created once when the class loads and shared by every instance. The unchecked cast
         * narrows the serializer singleton to the data type.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val adapter: Adapter<TaskLinkConversationData> =
            ObjectAdapter(TaskLinkConversationSerializer.INSTANCE as Adapter<TaskLinkConversationData>, false)

        @JvmField
        val operation: CompiledField = CompiledField.Builder(
            "data",
            MutationSchema.mutationType,
        ).build()
    }

    /**
     * Returns the same fixed string for every instance, whatever the input.
     */
    override fun id(): String = "f11aeb1dc7d2e86cea4416f95e65e08b7d69749f288b5f5d541c2be9fc5f11c6"

    override fun name(): String = "TaskLinkConversation"

    /**
     * The escaped \$ writes a literal $ so GraphQL sees a variable. The response selects
     * __typename plus either the success fields or the error reason.
     */
    override fun document(): String = "mutation TaskLinkConversation(\$input: TaskLinkConversationInput!)" +
        " { taskLinkConversation(input: \$input)" +
        " { __typename ... on TaskLinkConversationSuccess { taskId revision }" +
        " ... on UnexpectedError { reason } } }"

    override fun adapter(): Adapter<TaskLinkConversationData> = Companion.adapter

    override fun rootField(): CompiledField = Companion.operation

    /**
     * The input adapter writes its fields between the braces opened and closed here, so the call
     * order is name, beginObject, toJson, endObject. withDefaultValues is not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, j: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        val inputAdapter: Adapter<Any?> = InputAdapters.taskLinkConversationInput
        writer.beginObject()
        inputAdapter.toJson(writer, j, input)
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TaskLinkConversationMutation &&
            other.input == this.input
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "TaskLinkConversationMutation(" +
        "input=$input" +
        ")"
}
