/*
 * Describes, for the Apollo runtime, a GraphQL mutation that reopens one task by its id. The
 * runtime takes the document text or the operation id, writes variables through
 * serializeVariables, and parses the response into TaskReopenData2 with the shared adapter. The
 * response is either a success carrying the task id and revision or one of several error types,
 * told apart by __typename. Two mutations are equal when their taskId matches.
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

class TaskReopenMutation(@JvmField val taskId: String) : Mutation<TaskReopenData2> {
	override fun document(): String =
		"mutation TaskReopen(\$taskId: ID!) { taskReopen(taskId: \$taskId) { __typename ... on TaskReopenSuccess { taskId revision } ... on TaskNotFoundError { notFoundReason: reason } ... on OpenTasksLimitExceededError { __typename } ... on UnexpectedError { reason } } }"

	/**
	 * Returned unchanged as this operation's fixed identifier.
	 */
	override fun id(): String = "fb72ae3b5ea8971ff7d331ae05d8d6645e8264a6f08a1f4b1628244f2e06ccec"

	override fun name(): String = "TaskReopen"

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		// Writes the single required taskId variable as a JSON string field named to match $taskId
		// in the document.
		writer.name("taskId")
        StringAdapter.toJson(writer, customScalarAdapters, taskId)
	}

	override fun adapter(): Adapter<TaskReopenData2> = ADAPTER

	override fun rootField(): CompiledField = ROOT_FIELD

	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			return if (other !is TaskReopenMutation || taskId != other.taskId) {
				false
			} else {
				true
			}
		}
		return true
	}

	override fun hashCode(): Int = taskId.hashCode()

	override fun toString(): String = "TaskReopenMutation(taskId=$taskId)"

	companion object {
		/**
		 * Created once in the companion and shared by every instance. It wraps the task-reopen
		 * adapter so the response object is read into TaskReopenData2.
		 */
		private val ADAPTER = ResponseAdapter(ObjectAdapter(TaskReopenAdapter.INSTANCE as Adapter<TaskReopenData2>, false))
		/**
		 * Root field named data of type Mutation, the top-level object the response is read from.
		 */
		private val ROOT_FIELD = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
	}
}
