/*
 * Apollo mutation that completes one task by id. The result is a union of success with the taskId,
 * task not found, or an unexpected error. serializeVariables() writes the single required taskId.
 * The private companion adapter and root field are shared by every instance.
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

public data class TaskCompleteMutation(@JvmField public val taskId: String) : Mutation<TaskCompleteData> {
  public override fun adapter(): Adapter<TaskCompleteData> = TaskCompleteMutation.responseAdapter

  /**
   * The aliases give each branch's reason its own response key. __typename tells the parser which
   * branch arrived.
   */
  public override fun document(): String =
      "mutation TaskComplete(\$taskId: ID!) { taskComplete(taskId: \$taskId) { __typename ... on TaskCompleteSuccess { taskId } ... on TaskNotFoundError { taskNotFoundReason: reason } ... on UnexpectedError { unexpectedReason: reason } } }"

  public override fun rootField(): CompiledField = TaskCompleteMutation.rootField

  public override fun id(): String =
      "4f9fa2def7f68af4bccd1a6846d92171a6d9d183a6fdb8154a70eea9877a034e"

  public override fun name(): String = "TaskComplete"

  /**
   * taskId is declared ID! in the document, so it is always written as a string and never as null.
   */
  public override fun serializeVariables(jsonWriter2: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      jsonWriter2.name("taskId")
      StringAdapter.toJson(jsonWriter2, customScalarAdapters, taskId)
  }

  public companion object {
      private val responseAdapter: Adapter<TaskCompleteData> =
          ErrorAwareAdapter(ObjectAdapter(TaskCompleteMutationDataAdapter, false))

      /**
       * The root is a data field on the Mutation type, and its selections come from the task
       * schema list.
       */
      private val rootField: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).selections(TaskCompleteSchema.queryFields).build()

  }
}
