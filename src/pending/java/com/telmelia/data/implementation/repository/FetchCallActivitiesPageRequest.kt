package com.telmelia.data.implementation.repository

import com.telmelia.common.CallActivityFilter
import com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest
import com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse
import unnamed.CallFilters
import unnamed.Filter
import unnamed.Paging
import unnamed.ServiceContext

/**
 * Builds one page request from the selected filters; a null pageToken or pageSize is passed into
 * Paging unchanged.
 */
internal suspend fun CommunicationRepositoryImpl.fetchCallActivitiesPageRequest(
    phoneNumberId: String,
    criteria: CallFilters,
    pageToken: String?,
    pageSize: Int?,
    parentOperation: ServiceContext,
): CallActivitiesPageResponse {
    // ----------------- filters -----------------
    val filters = buildList {
        // This shadows the outer list being built, so the checks below read the selected filter
        // set, not the filters added so far.
        val filters = criteria.filters
        
        // Each selected direction adds its own "is" filter on the same field, so selecting both
        // sends two call.direction filters.
        if (CallActivityFilter.DIRECTION_INCOMING in filters) {
            add(Filter("incoming".serialize(), "call.direction", "is"))
        }
        if (CallActivityFilter.DIRECTION_OUTGOING in filters) {
            add(Filter("outgoing".serialize(), "call.direction", "is"))
        }
        if (CallActivityFilter.MISSED in filters) {
            // Status takes a list under "is one of", unlike the single-value direction filters.
            add(Filter(listOf("missed").serialize(), "call.status", "is one of"))
        }
        if (CallActivityFilter.VOICEMAIL in filters) {
            add(Filter(true.serialize(), "call.withVoicemailExists", "is"))
        }
        if (CallActivityFilter.UNRESPONDED in filters) {
            add(Filter(true.serialize(), "call.unresponded", "is"))
        }
        if (CallActivityFilter.HANDLED_BY_AI_AGENT in filters) {
            add(Filter(true.serialize(), "call.handledByAiAgent", "is"))
        }

        // Open and closed conversation filters are combined into a single status filter
        val conversationStatusFilters: List<String> = listOfNotNull(
            CallActivityFilter.CONVERSATION_OPEN.takeIf {
                CallActivityFilter.CONVERSATION_OPEN in filters
            }?.statusName,
            CallActivityFilter.CONVERSATION_CLOSED.takeIf {
                CallActivityFilter.CONVERSATION_CLOSED in filters
            }?.statusName
        )
        // With neither status selected, no status filter is sent. With both, the list is open then
        // closed under "is all of".
        if (conversationStatusFilters.isNotEmpty()) {
            add(
                Filter(
                    field = "conversation.status",
                    condition = "is all of",
                    value = conversationStatusFilters.serialize()
                )
            )
        }

        // This filter is added even when criteria.labels is empty, which sends an empty id list.
        if (CallActivityFilter.LABELS in filters) {
            add(Filter(field = "call.labels", condition = "is all of", value = criteria.labels.map { it.id }.serialize()))
        }
    }

    // ----------------- paging -----------------
    val paging = Paging(
        cursor = pageToken,
        limit = pageSize
    )

    // ----------------- request body -----------------
    val body = CallActivitiesPageRequest(
        phoneNumberId = phoneNumberId,
        filters = filters,
        paging = paging
    )

    // ----------------- remote call -----------------
    return remoteDataSource.getCallActivities(
        parentOperation = parentOperation,
        request = body
    )
}
