/*
 * Describes the TaskRemoveDueDate GraphQL mutation. It supplies the operation text, a fixed id and
 * a writer for the taskId variable. It also supplies the shared adapter and root field used to
 * read the response.
 */
package unnamed

public data class TaskRemoveDueDateMutation2(
  public val taskId: String
) : MutationPoint {
  override fun name(): String = "TaskRemoveDueDate"

  /**
   * Each ${'$'} yields a literal dollar sign, keeping $taskId a GraphQL variable instead of Kotlin
   * interpolation. The reply is a TaskRemoveDueDateSuccess with taskId and revision, or an
   * UnexpectedError with reason.
   */
  override fun document(): String =
    "mutation TaskRemoveDueDate(${'$'}taskId: ID!) { taskRemoveDueDate(taskId: ${'$'}taskId) { __typename ... on TaskRemoveDueDateSuccess { taskId revision } ... on UnexpectedError { reason } } }"

  override fun id(): String = "1d4db77b901f04b3706239d1b5e614d329ffc01a73f9ee30e84024cf84cd34a3"

  override fun adapter(): MultiRoleHolder<TaskRemoveDueDateMutation2> = ADAPTER

  override fun rootField(): ResponseField<TaskRemoveDueDateMutation2>
      = ROOT_FIELD

  /**
   * Writes the only variable under the name taskId, which must match $taskId in document().
   */
  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("taskId")
    Adapters.stringAdapter.write(writer, customScalarAdapters, taskId)
  }

  override fun toString(): String = "TaskRemoveDueDateMutation(taskId=$taskId)"

  public companion object {
    /**
     * Built once in the companion and shared by every instance through adapter().
     */
    public val ADAPTER: MultiRoleHolder<TaskRemoveDueDateMutation2> =
      MultiRoleHolder(NullableAdapter2(TaskRemoveDueDateAdapter, false))

    /**
     * Names the response root data and takes its selections from TaskRemoveDueDateSelections.root.
     */
    public val ROOT_FIELD: ResponseField<TaskRemoveDueDateMutation2> = ResponseField(
      responseName = "data",
      lockName = null,
      lockKinds = MutationSchema.mutationType,
      selectionSetKinds = emptyList(),
      markers = emptyList(),
      filters = TaskRemoveDueDateSelections.root
    )
  }
}
