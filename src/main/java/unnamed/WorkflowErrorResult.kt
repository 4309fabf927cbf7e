package unnamed

/**
 * The `workflowDefinitionEnable` result of WorkflowDefinitionEnable (`{ __typename ... on WorkflowError { message } }`)
 * as WorkflowErrorAdapter reads and writes it: its `__typename`
 * and, for the six workflow error types, the error's message.
 */
data class WorkflowErrorResult(
  @JvmField val typename: String,
  @JvmField val message: WorkflowErrorMessage?,
) {
  /** The workflow error this result carries, or null when the enable succeeded. */
  val error: WorkflowErrorMessage? get() = message
}

/** The name WorkflowDefinitionData gives the same result. */
typealias WorkflowDefinitionEnable = WorkflowErrorResult

/** The `WorkflowError` fragment of [WorkflowErrorResult]: its `message`, held as [text]. */
data class WorkflowErrorMessage(@JvmField val text: String) {
  /** The error's message. */
  val message: String get() = text
}
