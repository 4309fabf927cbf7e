/*
 * Builds the request for one page of a phone number's call activities and sends it through
 * remoteDataSource. Each selected CallActivityFilter becomes a Filter made of a field path, an
 * operator and a JSON value. The open and closed conversation choices are merged into one status
 * filter. The page token and page size become the paging cursor. The remote UseCaseResult is
 * returned unchanged, and nothing is stored here.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.common.CallActivityFilter
import com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest
import com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest.Filter
import com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest.Paging
import com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import unnamed.CallFilters
import unnamed.ServiceContext
import unnamed.UseCaseResult

/**
 * A null pageToken or pageSize is passed on as null in Paging. The caller handles failures in the
 * returned UseCaseResult.
 */
internal suspend fun CommunicationRepositoryImpl.fetchCallActivitiesPageRequest(
    phoneNumberId: String,
    criteria: CallFilters,
    pageToken: String?,
    pageSize: Int?,
    parentOperation: ServiceContext,
): UseCaseResult<CallActivitiesPageResponse> {
    // ----------------- filters -----------------
    val filters = buildList {
        // This shadows the outer filters. The checks below run in a fixed order, so the list order
        // never depends on the order of the set.
        val filters = criteria.filters
        
        // Selecting both directions adds two separate call.direction filters, one for incoming and
        // one for outgoing.
        if (CallActivityFilter.DIRECTION_INCOMING in filters) {
            add(Filter("call.direction", "is", "incoming".serialize()))
        }
        if (CallActivityFilter.DIRECTION_OUTGOING in filters) {
            add(Filter("call.direction", "is", "outgoing".serialize()))
        }
        if (CallActivityFilter.MISSED in filters) {
            // Unlike the boolean filters, this sends a one-element list with "is one of".
            add(Filter("call.status", "is one of", listOf("missed").serialize()))
        }
        if (CallActivityFilter.VOICEMAIL in filters) {
            add(Filter("call.withVoicemailExists", "is", true.serialize()))
        }
        if (CallActivityFilter.UNRESPONDED in filters) {
            add(Filter("call.unresponded", "is", true.serialize()))
        }
        if (CallActivityFilter.HANDLED_BY_AI_AGENT in filters) {
            add(Filter("call.handledByAiAgent", "is", true.serialize()))
        }

        // Open and closed conversation filters are combined into a single status filter
        val conversationStatusFilters: List<String> = listOfNotNull(
            CallActivityFilter.CONVERSATION_OPEN.takeIf {
                // Each status is added only if it was selected. With both selected the value is
                // the open statusName followed by the closed statusName.
                CallActivityFilter.CONVERSATION_OPEN in filters
            }?.statusName,
            CallActivityFilter.CONVERSATION_CLOSED.takeIf {
                CallActivityFilter.CONVERSATION_CLOSED in filters
            }?.statusName
        )
        // If neither conversation status is selected, no conversation.status filter is sent.
        if (conversationStatusFilters.isNotEmpty()) {
            add(
                Filter(
                    filter = "conversation.status",
                    operator = "is all of",
                    value = conversationStatusFilters.serialize()
                )
            )
        }

        if (CallActivityFilter.LABELS in filters) {
            // Only label ids are sent. If LABELS is selected while criteria.labels is empty, an
            // empty list is still sent.
            add(Filter(filter = "call.labels", operator = "is all of", value = criteria.labels.map { it.id }.serialize()))
        }
    }

    // ----------------- paging -----------------
    val paging = Paging(
        cursorId = pageToken,
        numBefore = pageSize,
        numAfter = null
    )

    // ----------------- request body -----------------
    val body = CallActivitiesPageRequest(
        phoneNumberId = phoneNumberId,
        filters = filters,
        paging = paging
    )

    // ----------------- remote call -----------------
    return remoteDataSource.getCallActivities(
        parentContext = parentOperation,
        request = body
    )
}

/** The value as the request's JSON (a string, a list or a boolean). */
private inline fun <reified T> T.serialize(): JsonElement = Json.encodeToJsonElement(this)
