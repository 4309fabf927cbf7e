package unnamed

import com.apollographql.apollo.api.Query

/** A response object that WorkflowDefinitionsSerializer reads: the CallFlows query's data. */
data class WorkflowDefinitionsResult(
    @JvmField val workflowDefinitions: WorkflowDefinitions,
) : Query.Data
