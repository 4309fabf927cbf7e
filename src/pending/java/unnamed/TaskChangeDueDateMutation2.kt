/*
 * Mutation that sends one TaskChangeDueDateInput and gets back either the task id, revision and
 * due date, or an unexpected-error reason. Its response adapter and root field are companion
 * objects shared by all instances.
 */
package unnamed

/**
 * Mutation for modifying a task's due date
 */
data class TaskChangeDueDateMutation(val input: TaskChangeDueDateInput) : bua {
  override fun a(): hv7 = responseAdapter

  override fun b(): String =
      "mutation TaskChangeDueDate(\$input: TaskChangeDueDateInput!) { taskChangeDueDate(input: \$input) { __typename ... on TaskChangeDueDateSuccess { taskId revision dueDate } ... on UnexpectedError { reason } } }"

  /**
   * There is only one variable, and it is non-null in the document, so it is always written under
   * the key "input", matching $input.
   */
  override fun c(writer: b59, customScalarAdapters: di5) {
    writer.h0("input")
    val inputAdapter = InputAdapters.taskChangeDueDateInput
    writer.g()
    inputAdapter.z(writer, customScalarAdapters, input)
    writer.p()
  }

  override fun d(): jz2 = rootField

  override fun id(): String = "80cb40948772d685f543c1c1107b63d9f569a72ec2edd635fe5ee6044226f88d"

  override fun name(): String = "TaskChangeDueDate"

  companion object {
    @JvmField
    val responseAdapter: hv7 = hv7(sh7(TaskChangeDueDateMutationDataAdapter, false))

    @JvmField
    val rootField: jz2 = jz2(
        "data",
        MutationTypes.mutation,
        null,
        emptyList(),
        emptyList(),
        TaskChangeDueDateMutationSelections.root
    )
  }
}
