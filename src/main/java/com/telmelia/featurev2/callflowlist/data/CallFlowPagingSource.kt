package com.telmelia.featurev2.callflowlist.data

import com.telmelia.featurev2.callflowlist.CallFlowList.CallFlow.Status
import com.telmelia.graphql.pagination.GraphQlPagingSource
import unnamed.ActivityPage
import unnamed.Absent
import unnamed.CallFlowItem
import unnamed.CallFlowsData
import unnamed.CallFlowsQuery
import unnamed.GraphQlClient
import unnamed.PageCursor
import unnamed.Present
import unnamed.TagFilter
import unnamed.TimeFormatter

internal class CallFlowPagingSource(
    phoneNumberId: String,
    client: GraphQlClient,
) : GraphQlPagingSource<CallFlowsQuery, CallFlowsData, CallFlowItem>(client) {

    /**
     * Built once per source and shared by forward and remote queries, so every page uses the same
     * filter.
     */
    private val filter = run {
        TagFilter(
            names = Present(listOf(phoneNumberId)),
            includeSystemTags = Present(listOf("incoming-call-flow-user-editable"))
        )
    }

    override val name: String get() = "CallFlowPagingSource"

    override fun queryPage(pageSize: Int, cursor: PageCursor): CallFlowsQuery =
        CallFlowsQuery(
            filter = Present(filter),
            first = Present(pageSize),
            after = cursor.after.let { if (it == null) Absent else Present(it) },
        )

    /**
     * Previous-page keys keep the start cursor in `after`, so it is sent here as `before` with
     * `last`.
     */
    override fun queryPageRemote(pageSize: Int, cursor: PageCursor?): CallFlowsQuery =
        CallFlowsQuery(
            filter = Present(filter),
            last = Present(pageSize),
            before = cursor?.after.let { if (it == null) Absent else Present(it) },
        )

    override fun formatKey(value: CallFlowItem): String = value.callFlowId

    override suspend fun onSuccess(
        forward: PageCursor?,
        response: CallFlowsData
    ): ActivityPage<CallFlowItem, PageCursor> {
        val connection = response.workflowDefinitions
        val pageInfo = connection.pageInfo.pageInfoFragment
        // A key exists only when the server reports more pages that way; null stops paging in that
        // direction.
        val startCursor = if (pageInfo.hasPreviousPage) {
            PageCursor(after = pageInfo.startCursor)
        } else {
            null
        }
        val endCursor = if (pageInfo.hasNextPage) {
            PageCursor(after = pageInfo.endCursor)
        } else {
            null
        }
        return ActivityPage(
            source = connection.nodes.map { node ->
                CallFlowItem(
                    callFlowId = node.id,
                    emoji = node.emoji ?: "📞",
                    name = node.name,
                    updatedAtDisplayFormat = TimeFormatter.format(node.updatedAt ?: node.createdAt),
                    status = if (node.enabled) Status.LIVE else if (node.scheduledToEnableAt != null) Status.SCHEDULED else Status.INACTIVE,
                    scheduledTimestamp = node.scheduledToEnableAt,
                )
            },
            prevKey = startCursor,
            nextKey = endCursor,
        )
    }
}
