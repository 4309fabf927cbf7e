package unnamed

/** A response object that WorkflowDefinitionsSerializer reads. */
data class WorkflowDefinitionsResult(
    @JvmField val workflowDefinitions: WorkflowDefinitions,
)
