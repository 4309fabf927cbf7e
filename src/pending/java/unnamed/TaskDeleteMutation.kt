package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class TaskDeleteMutation(@JvmField val taskId: String) : SerializableMarker {

    override fun document(): String {
        // The result is either TaskDeleteSuccess or UnexpectedError with a reason.
        return "mutation TaskDelete(\$taskId: ID!) { taskDelete(taskId: \$taskId) { __typename ... on TaskDeleteSuccess { __typename } ... on UnexpectedError { reason } } }"
    }

    override fun name(): String {
        return "TaskDelete"
    }

    override fun id(): String {
        return "9313f84101802bc22a3f44a76c47a3d22f8218ff8817ce563a68a2e798e42703"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must match the $taskId variable declared in the document.
        writer.name("taskId")
        DefaultAdapters.statusMapper.write(writer, customScalarAdapters, this.taskId)
    }

    override fun adapter(): ResponseAdapter {
        return responseAdapter
    }

    override fun rootField(): RootFieldDefinition {
        return definition
    }

    companion object {
        /**
         * These are built once in the companion and shared by every instance.
         */
        private val responseAdapter: ResponseAdapter = ErrorAwareAdapter(ObjectAdapter(ScalarSchema.string, false))
        private val definition: RootFieldDefinition = RootFieldDefinition("data", MutationSchema.mutationType, null, emptyList(), emptyList(), TaskDeleteQuery.taskDeleteRootFields)
    }
}
