/*
 * Pages through call flows over GraphQL, limited to one phone number id and the user-editable
 * incoming call flow system tag. The two query builders share one filter: the forward query uses
 * first and after, and the remote one uses last and before. onSuccess turns each response into an
 * ActivityPage of CallFlowItem, with its previous and next keys taken from the page info.
 * correctPage sends correction responses through that same conversion.
 */
package com.telmelia.featurev2.callflowlist.data

import com.telmelia.featurev2.callflowlist.CallFlowList.CallFlow.Status
import com.telmelia.graphql.pagination.GraphQlPagingSource
import com.telmelia.graphql.pagination.after
import unnamed.ActivityPage
import com.apollographql.apollo.api.Optional.Absent
import unnamed.CallFlowItem
import unnamed.CallFlowsData
import unnamed.CallFlowsQuery
import unnamed.CorrectionRequest
import unnamed.GraphQlClient
import unnamed.PageCursor
import unnamed.pageInfoFragment
import com.apollographql.apollo.api.Optional.Present
import unnamed.TagFilter
import unnamed.TimeFormatter

internal class CallFlowPagingSource(
    phoneNumberId: String,
    client: GraphQlClient,
) : GraphQlPagingSource(client) {

    /**
     * Built once per instance, so every page request sends an identical filter.
     */
    private val filter = run {
        TagFilter(
            names = Present(listOf(phoneNumberId)),
            includeSystemTags = Present(listOf("incoming-call-flow-user-editable"))
        )
    }

    override fun getOperationName(): String = "CallFlowPagingSource"

    /**
     * With no cursor, or a cursor with no after value, the after argument is sent as Absent, so
     * the first request starts from the beginning of the list.
     */
    override fun queryPage(pageSize: Int, cursor: PageCursor?): CallFlowsQuery =
        CallFlowsQuery(
            filter = Present(filter),
            first = Present(pageSize),
            after = cursor?.after.let { if (it == null) Absent else Present(it) },
        )

    /**
     * Same null handling as queryPage, but here the cursor value is sent as before and the size as
     * last.
     */
    override fun queryPageRemote(pageSize: Int, cursor: PageCursor?): CallFlowsQuery =
        CallFlowsQuery(
            filter = Present(filter),
            last = Present(pageSize),
            before = cursor?.after.let { if (it == null) Absent else Present(it) },
        )

    /**
     * The cast throws ClassCastException for anything that is not a CallFlowItem.
     */
    override fun formatKey(value: Any?): String = (value as CallFlowItem).callFlowId

    suspend fun onSuccess(
        forward: PageCursor?,
        response: CallFlowsData
    ): ActivityPage<CallFlowItem> {
        val connection = response.workflowDefinitions
        val pageInfo = connection.pageInfo.pageInfoFragment
        // A null key ends paging in that direction, so a cursor is kept only when the server
        // reports a further page.
        val startCursor = if (pageInfo.hasPreviousPage) {
            PageCursor(cursor = pageInfo.startCursor)
        } else {
            null
        }
        val endCursor = if (pageInfo.hasNextPage) {
            PageCursor(cursor = pageInfo.endCursor)
        } else {
            null
        }
        // Status is checked in order: enabled gives LIVE even when a schedule exists; disabled
        // with scheduledToEnableAt gives SCHEDULED; otherwise INACTIVE. A missing emoji becomes
        // the phone emoji, and the time comes from updatedAt, or createdAt when updatedAt is null.
        return ActivityPage(
            data = connection.nodes.map { node ->
                CallFlowItem(
                    id = node.id,
                    emoji = node.emoji ?: "📞",
                    name = node.name,
                    lastEditedFormatted = TimeFormatter.format(node.updatedAt ?: node.createdAt),
                    status = if (node.enabled) Status.LIVE else if (node.scheduledToEnableAt != null) Status.SCHEDULED else Status.INACTIVE,
                    scheduledToEnableAt = node.scheduledToEnableAt,
                )
            },
            prevKey = startCursor,
            nextKey = endCursor,
        )
    }

    /**
     * Throws ClassCastException unless the request is a CallFlowsData.
     */
    override suspend fun correctPage(cursor: PageCursor?, request: CorrectionRequest): Any? =
        onSuccess(cursor, request as CallFlowsData)
}
