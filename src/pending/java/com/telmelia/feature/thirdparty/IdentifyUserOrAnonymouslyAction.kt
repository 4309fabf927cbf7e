/*
 * Identifies the user through state.policy in a tracked action, or resets the policy when the
 * request is null. In both cases it finishes by setting the feature gateway uninitialized.
 */
package com.telmelia.feature.thirdparty

import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.performance.Performance
import unnamed.ActionAttributes
import unnamed.ActionContext
import unnamed.IdentifyUserRequest
import unnamed.WorkspaceRetryConfig

internal class IdentifyUserOrAnonymouslyAction(
    private val state: WorkspaceRetryConfig
) {
    suspend operator fun invoke(result: IdentifyUserRequest?) {
        val policy = state.policy
        if (result == null) {
            policy.reset()
        } else {
            Performance.trackAction(
                ActionContext(
                    ServiceContext.Operation.Action,
                    "ToolsIdentifier_identifyUser",
                    null,
                    ActionAttributes()
                ),
                IdentifyUserAction(result, policy)
            )
        }
        // This runs only after the reset or the tracked identify returns. A gateway of any other
        // type throws ClassCastException here.
        val gateway = state.gateway as FeatureStatusProviderImpl
        gateway.setInitialized(false)
    }
}
