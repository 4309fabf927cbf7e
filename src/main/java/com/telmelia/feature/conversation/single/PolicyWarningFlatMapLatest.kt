/*
 * Forwards into collector a Boolean stream built from the MessagingPolicyWarning feature flag and
 * the conversation's blocked status, merged by isPolicyWarningBannerEnabled. The call suspends
 * until the combined flow completes.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import ct.ConversationQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationViewModel.policyWarningFlatMapLatest(
    collector: FlowCollector<Boolean>,
    query: ConversationQuery
) {
    val conversationId = query.conversationId
    // combine emits once both sources have produced a value and again on each change. For example,
    // flag true and status false gives false.
    return collector.emitAll(
        featureStatusProvider.observe(BooleanFeature.MessagingPolicyWarning)
            .combine(
                blockedStatusUseCase.observe(ConversationQuery(conversationId), null),
                ::isPolicyWarningBannerEnabled
            )
    )
}
