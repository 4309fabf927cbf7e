/*
 * Keeps the feature gateway marked initialized for a fixed window inside a tracked performance
 * action. The first value from the flag source goes to setInitialized, then the call suspends for
 * state.timeout, and then the gateway is set back to false.
 */
package com.telmelia.feature.thirdparty

import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ActionAttributes
import unnamed.ActionContext
import unnamed.EmptySerializer
import unnamed.WorkspaceRetryConfig

internal class HoldFeatureFlagsAction(
    private val state: WorkspaceRetryConfig
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Performance.trackAction(
            ActionContext(
                ServiceContext.Operation.Action,
                "holdFeatureFlagsUntilUserIsIdentified",
                null,
                ActionAttributes()
            )
        ) { actionContext ->
            val gateway = state.gateway as FeatureStatusProviderImpl
            // If the flow completes without emitting, firstOrNull gives null and the value
            // defaults to false. Later emissions are never read.
            val isAuthenticated = state.flagSource.observe(EmptySerializer.INSTANCE, actionContext).firstOrNull() ?: false
            gateway.setInitialized(isAuthenticated)
            delay(state.timeout)
            gateway.setInitialized(false)
        }
    }
}
