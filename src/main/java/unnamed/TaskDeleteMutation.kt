/*
 * Describes the TaskDelete GraphQL mutation for Apollo. It supplies the query text, the name and
 * the id, writes taskId as the only variable, and parses responses through an adapter built once
 * in the companion object. The result arrives as Data holding taskDelete, whose inline fragments
 * cover a success type and an UnexpectedError that carries a reason.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class TaskDeleteMutation(@JvmField val taskId: String) : Mutation<TaskDeleteMutation.Data> {

    /** The mutation's data (with the field TaskMutation reads). */
    data class Data(@JvmField val taskDelete: TaskDelete) : Mutation.Data

    override fun document(): String {
        return "mutation TaskDelete(\$taskId: ID!) { taskDelete(taskId: \$taskId) { __typename ... on TaskDeleteSuccess { __typename } ... on UnexpectedError { reason } } }"
    }

    override fun name(): String {
        return "TaskDelete"
    }

    override fun id(): String {
        return "9313f84101802bc22a3f44a76c47a3d22f8218ff8817ce563a68a2e798e42703"
    }

    /**
     * Writes the single variable as a JSON string, and its name must match \$taskId in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("taskId")
        StringAdapter.toJson(writer, customScalarAdapters, this.taskId)
    }

    override fun adapter(): Adapter<Data> {
        return responseAdapter
    }

    override fun rootField(): CompiledField {
        return definition
    }

    companion object {
        /**
         * Built once and shared by every instance; ObjectAdapter wraps TaskDeleteCodec with its
         * buffered flag set to false.
         */
        private val responseAdapter: Adapter<Data> = ResponseAdapter(ObjectAdapter(TaskDeleteCodec.INSTANCE as Adapter<Data>, false))
        /**
         * Root field named data on the Mutation type, with no arguments or selections added to the
         * builder.
         */
        private val definition: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    }
}
