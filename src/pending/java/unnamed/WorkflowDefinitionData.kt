package unnamed

data class WorkflowDefinitionData(
    val workflowDefinitionEnable: WorkflowDefinitionEnable
) : ContactEvent {

    /**
     * toString uses the short label Data, not the class name.
     */
    override fun toString(): String = "Data(workflowDefinitionEnable=$workflowDefinitionEnable)"
}
