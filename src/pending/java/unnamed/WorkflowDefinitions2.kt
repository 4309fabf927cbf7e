/*
 * Holds a nodes list; toString prints it under the WorkflowDefinitions name.
 */
package unnamed

data class WorkflowDefinitions(val nodes: List<Nullable>) {
    override fun toString() = "WorkflowDefinitions(nodes=$nodes)"
}
