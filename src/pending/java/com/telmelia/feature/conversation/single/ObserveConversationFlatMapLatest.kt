/*
 * Turns a stream of activity queries into a stream of conversation updates. For each query, its
 * conversationId is passed to the repository's observeConversation inside a
 * PerformanceMonitor-measured flow tagged "observeConversation", and the resulting values are
 * forwarded.
 */
package com.telmelia.feature.conversation.single

import activity.ActivityQuery
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.RequestContext

/**
 * flatMapLatest cancels the previous inner flow when a new query arrives, so updates for an
 * earlier conversation stop once a newer query is emitted.
 */
@ExperimentalCoroutinesApi
internal fun ConversationViewModel.observeConversationLatest(
    queries: Flow<ActivityQuery>,
): Flow<Any?> =
    queries.flatMapLatest {
        // Equal consecutive values are dropped; the cast throws unless communicationRepository is
        // CommunicationRepositoryImpl.
        (PerformanceMonitor.measureFlow(
                RequestContext("observeConversation"),
            ) { requestContext ->
                (communicationRepository as CommunicationRepositoryImpl).observeConversation(requestContext, it.conversationId)
            }).distinctUntilChanged()
    }
