package unnamed

import kotlin.collections.emptyList

class TaskLinkConversationMutation(
    @JvmField val input: TaskLinkConversationInput,
) : SerializableMarker {
    companion object {
        @JvmField
        val adapter: MultiRoleHolder =
            MultiRoleHolder(ObjectWrappingAdapter(TaskLinkConversationSerializer, false))

        @JvmField
        val operation: ResponseField = ResponseField(
            "data",
            MutationSchema.mutationType,
            null,
            emptyList(),
            emptyList(),
            TaskLinkConversationSelections.root
        )
    }

    /**
     * This id goes with the text in description(), so the two must change together.
     */
    override fun id(): String = "f11aeb1dc7d2e86cea4416f95e65e08b7d69749f288b5f5d541c2be9fc5f11c6"

    override fun name(): String = "TaskLinkConversation"

    override fun description(): String = "mutation TaskLinkConversation(\$input: TaskLinkConversationInput!)" +
        " { taskLinkConversation(input: \$input)" +
        " { __typename ... on TaskLinkConversationSuccess { taskId revision }" +
        " ... on UnexpectedError { reason } } }"

    override fun adapter(): MultiRoleHolder = Companion.adapter

    override fun operation(): ResponseField = Companion.operation

    /**
     * The input is written as a JSON object under "input" by the generated input adapter.
     */
    override fun serializeVariables(writer: JsonWriter2, j: KeyedConfig) {
        writer.name("input")
        val inputAdapter: JsonAdapter = InputAdapters.taskLinkConversationInput
        writer.beginObject()
        inputAdapter.write(writer, j, input)
        writer.endObject()
    }

    /**
     * Equality and hashCode use only input, so two mutations with equal input are interchangeable.
     */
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
