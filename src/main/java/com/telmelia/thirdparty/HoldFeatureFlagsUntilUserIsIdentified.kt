package com.telmelia.thirdparty

import unnamed.RequestContext
import com.telmelia.common.performance.PerformanceMonitor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

/**
 * Blocks the FeatureFlags provider from fetching while the user is authenticated,
 * waits on [holdTimeout] and then unblocks the provider again.
 */
internal suspend fun ThirdPartyToolsIdentifierManager.holdFeatureFlagsUntilUserIsIdentified() {
    // The provider is blocked only when the first state is true; false or no emission leaves it
    // unblocked. It is unblocked once holdTimeout passes, whether or not identification has
    // finished.
    PerformanceMonitor.measureAction(RequestContext("holdFeatureFlagsUntilUserIsIdentified")) { requestContext ->
        /**
         * First authentication state, null when the flow emits nothing
         */
        val isUserIdentified = authenticationRepository().firstOrNull()
        
        /**
         * When value is *true*: blocks Feature Flags provider from 
         * fetching the remote values while User is being identified
         */
        featureStatusProvider.setInitialized(isUserIdentified == true)

        /**
         * Waits on [holdTimeout] before releasing the provider
         */
        delay(holdTimeout)

        /**
         * Unblocks Feature Flags provider
         */
        featureStatusProvider.setInitialized(false)
    }
}
