/*
 * Turns an optional contact reference into a stream of participant values and forwards them into
 * the collector it runs on. With an id, the repository's participant observation for that id,
 * scoped to the request context's service context, is wrapped with the reference; otherwise a
 * single-null flow stands in.
 */
package com.telmelia.domain.implementation.usecase

import accounts.AccountRepository
import context.RequestContext
import contactref.ContactRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MatchingParticipantFlatMapLatest(
    private val repository: AccountRepository,
    private val requestContext: RequestContext
) {
    /**
     * As a FlowCollector extension it emits straight into whichever collector invokes it.
     */
    suspend operator fun FlowCollector<Any?>.invoke(contactRef: ContactRef?) {
        val memberFlow = contactRef
            ?.id
            ?.let {
                return@let repository
                    .observeParticipant(
                        serviceContext = requestContext.serviceContext,
                        id = it
                    )
                    .wrapContactParticipantFlow(crmReference = contactRef)
            }
            // Without an id there is no member to observe, so a single null is emitted.
            ?: MatchingMemberFlow().build()

        // emitAll collects the chosen flow to completion, so this suspends while the observation
        // keeps emitting.
        emitAll(memberFlow)
    }
}
