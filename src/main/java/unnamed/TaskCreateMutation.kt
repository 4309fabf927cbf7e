/*
 * Describes one GraphQL mutation for the Apollo client. It holds the TaskCreateInput, returns the
 * query text, a fixed id and the name, and writes the input as the only variable. Apollo parses
 * the reply through RESPONSE_ADAPTER into TaskCreateData. The result is a union: a success with
 * ids and a revision, a limit-exceeded error carrying only its type name, or an unexpected error
 * with a reason.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter

data class TaskCreateMutation(@JvmField val input: TaskCreateInput) : Mutation<TaskCreateData> {

    override fun adapter(): Adapter<TaskCreateData> = RESPONSE_ADAPTER

    override fun document(): String = "mutation TaskCreate(\$input: TaskCreateInput!) { taskCreate(input: \$input) { __typename ... on TaskCreateSuccess { conversationActivityId conversationId phoneChannelId revision taskId } ... on OpenTasksLimitExceededError { __typename } ... on UnexpectedError { reason } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The object for the input variable is opened and closed here, around whatever the input
        // adapter writes.
        writer.name("input")
        writer.beginObject()
        InputAdapters.taskCreateInput.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun rootField(): CompiledField = OPERATION_DEFINITION

    override fun id(): String = "895a1c3fc6bb6d42318a3850346b38b2f12a38fd03e7d69804f0488809b734ca"

    override fun name(): String = "TaskCreate"

    companion object {
        val OPERATION_DEFINITION: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

        val RESPONSE_ADAPTER: Adapter<TaskCreateData> = ResponseAdapter(ObjectAdapter(TaskCreateAdapter.INSTANCE as Adapter<TaskCreateData>, false))
    }
}
