/*
 * An Apollo mutation result that wraps the workflowDefinitionEnable field, and toString labels it
 * Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class WorkflowDefinitionData(
    val workflowDefinitionEnable: WorkflowDefinitionEnable
) : Mutation.Data {

    override fun toString(): String = "Data(workflowDefinitionEnable=$workflowDefinitionEnable)"
}
