/*
 * Maps the latest nullable BusinessHours value to a flow. A non-null value yields the flow
 * returned by c_2.f, which is passed the shared ConversationFilters, a ConversationIdFilter built
 * from the value's id, and the request context's account. A null value yields
 * FlowBuilders.flowOf(null).
 */
package com.telmelia.domain.implementation

import com.facebook.imageutils.c_2
import com.telmelia.domain.implementation.conversation.ConversationFilters
import filters.ConversationIdFilter
import flows.FlowBuilders
import kotlinx.coroutines.flow.Flow
import requests.RequestContext
import schedule.BusinessHours

// compiled from: ObserveActiveConversationFiltersCountForSelectedPhoneNumberUseCase.kt
class ObserveActiveConversationFiltersCountForSelectedPhoneNumberUseCaseFlatMapLatest(
    private val conversationFilters: ConversationFilters,
    private val requestContext: RequestContext
) {

    public suspend operator fun invoke(value: BusinessHours?): Flow<Any?> {
        val flow: Flow<Any?>
        if (value != null) {
            val idFilter = ConversationIdFilter(value.id)
            flow = c_2.f(this.conversationFilters, idFilter, this.requestContext.account)
        } else {
            flow = FlowBuilders.flowOf(null)
        }
        return flow
    }
}
