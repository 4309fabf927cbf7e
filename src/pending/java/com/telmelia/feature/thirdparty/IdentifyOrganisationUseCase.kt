/*
 * Runs organisation identification as a tracked performance action named
 * ToolsIdentifier_identifyOrganisation. In place of an inline block, trackAction receives an
 * IdentifyOrganisationAction built from the request and state.policy.
 */
package com.telmelia.feature.thirdparty

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.performance.Performance
import unnamed.ActionAttributes
import unnamed.ActionContext
import unnamed.IdentifyOrganisationRequest
import unnamed.WorkspaceRetryConfig

internal class IdentifyOrganisationUseCase(
    private val state: WorkspaceRetryConfig
) {
    suspend operator fun invoke(result: IdentifyOrganisationRequest) {
        // The policy is read once, before tracking starts, and that same instance is handed to the
        // action.
        val policy = state.policy
        Performance.trackAction(
            ActionContext(
                ServiceContext.Operation.Action,
                "ToolsIdentifier_identifyOrganisation",
                null,
                ActionAttributes()
            ),
            IdentifyOrganisationAction(result, policy)
        )
    }
}
