/*
 * Emits the banner decision into the collector and recomputes it whenever the feature flag, the
 * number's policy status or the blocked flag changes.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.common.featureflag.FeatureStatusProvider.BooleanFeature
import ct.ActivityQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun NewConversationViewModel.observeShouldShowPolicyWarningBannerFlatMapLatest1(
    collector: FlowCollector<Boolean>,
    activityQuery: ActivityQuery?,
    isMessagingBlocked: Flow<Boolean>,
) {
    // Without a label, the policy status is false but ignored, so when the flag is on the result
    // is just isBlocked.
    val phoneNumber = activityQuery?.label
    // combine waits for a first value from each flow, and emitAll suspends until the combined flow
    // completes.
    collector.emitAll(
        combine(
            featureStatusProvider.observe(BooleanFeature.MessagingPolicyWarning),
            when {
                phoneNumber != null -> activityRepository.observeActivityRead(ActivityQuery(phoneNumber), null)
                else -> flowOf(false)
            },
            isMessagingBlocked,
        ) { enabled, hasPolicyStatus, isBlocked ->
            observeShouldShowPolicyWarningBannerCombine2(enabled, hasPolicyStatus, isBlocked, phoneNumber)
        }
    )
}
