/*
 * Describes an Apollo GraphQL mutation that clears a task's due date. The client sends the
 * document text and operation id, writes the single taskId variable, and decodes the response
 * through ADAPTER, with ROOT_FIELD as the root. The response is either a success carrying the task
 * id or an error carrying a reason, and __typename selects which one.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

data class TaskRemoveDueDateMutation(
    val taskId: String,
) : Mutation<TaskRemoveDueDateData> {
    override fun adapter(): Adapter<TaskRemoveDueDateData> {
        return ADAPTER
    }

    override fun document(): String {
        return "mutation TaskRemoveDueDate(\$taskId: ID!) { taskRemoveDueDate(taskId: \$taskId) { __typename ... on TaskRemoveDueDateSuccess { taskId } ... on UnexpectedError { reason } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        scalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("taskId")
        // Writes taskId as a JSON string, matching the ID! variable declared in document().
        StringAdapter.toJson(writer, scalarAdapters, taskId)
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }

    override fun id(): String {
        return "10fde00d372a66f2fd5a9e39c41748aaea3366a0f8638a000b553d4a3feb4887"
    }

    override fun name(): String {
        return "TaskRemoveDueDate"
    }

    companion object {
        /**
         * The root field takes no conditions or arguments.
         */
        @JvmField
        val ADAPTER: Adapter<TaskRemoveDueDateData> = ResponseAdapter(ObjectAdapter(RemoveDueDateAdapter.instance as Adapter<TaskRemoveDueDateData>, false))

        /**
         * Names the response root "data" with the type Mutation and attaches no selections to it.
         */
        @JvmField
        val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    }
}
