package unnamed

/** A response object that WorkflowDefinitionsCodec reads. */
data class WorkflowDefinitionsWrapper(
    @JvmField val workflowDefinitions: NodeListData,
)
