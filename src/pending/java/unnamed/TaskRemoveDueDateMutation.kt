package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class TaskRemoveDueDateMutation(
    val taskId: String,
) : GraphMutation {
    override fun adapter(): DataAdapterHolder {
        return ADAPTER
    }

    /**
     * The result is a union. Success carries taskId, and UnexpectedError carries reason.
     * __typename tells them apart.
     */
    override fun document(): String {
        return "mutation TaskRemoveDueDate(\$taskId: ID!) { taskRemoveDueDate(taskId: \$taskId) { __typename ... on TaskRemoveDueDateSuccess { taskId } ... on UnexpectedError { reason } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        scalarAdapters: CustomScalarAdapters,
    ) {
        // This name must match the $taskId variable declared in the document.
        writer.name("taskId")
        ScalarJsonAdapters.STRING.toJson(writer, scalarAdapters, taskId)
    }

    override fun rootField(): RootField {
        return ROOT_FIELD
    }

    /**
     * A fixed identifier for this operation that does not depend on taskId.
     */
    override fun id(): String {
        return "10fde00d372a66f2fd5a9e39c41748aaea3366a0f8638a000b553d4a3feb4887"
    }

    override fun name(): String {
        return "TaskRemoveDueDate"
    }

    companion object {
        @JvmField
        val ADAPTER: DataAdapterHolder

        @JvmField
        val ROOT_FIELD: RootField

        /**
         * The adapters are built once, when the companion is loaded. The root field takes no
         * conditions or arguments.
         */
        init {
            val dataAdapter = TaskRemoveDueDateDataAdapter.INSTANCE
            ScalarJsonAdapters.STRING
            val objectAdapter = ObjectJsonAdapter(dataAdapter, false)
            ADAPTER = DataAdapterHolder(objectAdapter)
            val mutationType = SchemaTypes.Mutation
            val conditions = emptyList<Any>()
            val arguments = emptyList<Any>()
            emptyList<Any>()
            ROOT_FIELD = RootField("data", mutationType, null, conditions, arguments, TaskRemoveDueDateSelections.root)
        }
    }
}
