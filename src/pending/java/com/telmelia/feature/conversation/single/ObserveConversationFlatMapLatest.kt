package com.telmelia.feature.conversation.single

import activity.ActivityQuery
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import flows.FlowBuilders
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.RequestContext

@ExperimentalCoroutinesApi
internal fun ConversationViewModel.observeConversationLatest(
    queries: Flow<ActivityQuery>,
): Flow<Any?> =
    queries.flatMapLatest {
        // Equal consecutive values are dropped; the cast throws unless communicationRepository is
        // ConversationRepositoryImpl.
        FlowBuilders.distinctUntilChanged(
            PerformanceMonitor.measureFlow(
                RequestContext("observeConversation"),
            ) { requestContext ->
                (communicationRepository as ConversationRepositoryImpl).observeConversation(requestContext, it.conversationId)
            },
        )
    }
