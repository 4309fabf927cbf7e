/*
 * GraphQL mutation that marks one task complete by id and reads back a typed result. The task id
 * alone drives equals, hashCode and toString. The request body comes from query() and
 * serializeVariables(), and replies decode through the shared responseAdapter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter

class TaskCompleteMutation(
  public val taskId: String,
) : GraphqlOperation {
  override fun id(): String {
    return "86cc615926109c678833ba41572b7cf08a6c9cff74083e0761f876dfa4d9240a"
  }

  override fun name(): String {
    return "TaskComplete"
  }

  override fun adapter(): ResponseAdapter {
    return responseAdapter
  }

  override fun query(): String {
    // __typename tells which of the three result shapes arrived. Aliasing the not-found reason as
    // notFoundReason keeps it under a response key separate from UnexpectedError's reason.
    return "mutation TaskComplete($" + "taskId: ID!" + ") { " + "taskComplete(taskId: $" + "taskId" + ") { " + "__typename " + "... on TaskCompleteSuccess { " + "taskId " + "revision " + "} " + "... on TaskNotFoundError { " + "notFoundReason: reason " + "} " + "... on UnexpectedError { " + "reason " + "} " + "} " + "}"
  }

  override fun serializeVariables(writer: GraphQLJsonWriter, customScalarAdapters: ScalarAdapterRegistry): Unit {
    writer.name("taskId")
    // The id is written through the ID scalar adapter, matching the ID! variable type.
    ScalarAdapters.idAdapter.write(writer, customScalarAdapters, taskId)
  }

  override fun operation(): OperationDefinition {
    return operationDefinition
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TaskCompleteMutation) return false
    if (taskId != other.taskId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = taskId.hashCode()
    return result
  }

  override fun toString(): String {
    return "TaskCompleteMutation(taskId=$taskId)"
  }

  companion object {
    val operationDefinition: OperationDefinition =
        OperationDefinition("data", MutationRootType.type, null, emptyList(), emptyList(), TaskCompleteSelections.root)

    val responseAdapter: ResponseAdapter = ResponseAdapter(ObjectAdapter(TaskCompleteDataAdapter, false))
  }
}
