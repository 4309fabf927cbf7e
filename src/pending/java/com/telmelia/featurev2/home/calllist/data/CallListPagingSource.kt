/*
 * Loads pages of one phone channel's calls over GraphQL, sending the channel id and filter from
 * the params with every request. The refresh, append and prepend builders each produce a
 * CallListQuery. loadPage turns a CallListLoad response into an ActivityPage through onSuccess.
 * Items are keyed and cursored by their id.
 */
package com.telmelia.featurev2.home.calllist.data

import kotlin.time.Clock
import unnamed.Absent
import unnamed.ActivityPage
import unnamed.CallItem2
import unnamed.CallListQuery
import unnamed.GraphQlClient
import unnamed.PageCursor2
import unnamed.PagingSourceBase
import unnamed.Present

/**
 * Paging source for loading the call list of a phone channel.
 */
class CallListPagingSource(
    private val query: CallListParams,
    private val clock: Clock,
    graphQlClient: GraphQlClient,
) : PagingSourceBase<CallListLoad, PageCursor2, CallItem2>(graphQlClient) {
    private val tag = "CallListPagingSource"

    override fun key(item: CallItem2): String = item.id

    /**
     * The cursor is the item id, so a refresh anchored on an item asks for calls around that id.
     */
    override fun cursorOf(item: CallItem2): PageCursor2 = PageCursor2(item.id)

    override suspend fun loadPage(
        cursor: PageCursor2?,
        eventSource: CallListLoad
    ): ActivityPage {
        return onSuccess(cursor, eventSource)
    }

    override fun buildRefreshRequest(
        lastCount: Int,
        firstCount: Int,
        cursor: PageCursor2
    ): CallListQuery {
        // Asks for lastCount and firstCount calls around the cursor and leaves before and after
        // absent, so the around argument alone anchors the window.
        return CallListQuery(
            phoneChannelId = query.id,
            last = Present(lastCount),
            before = Absent,
            first = Present(firstCount),
            after = Absent,
            around = Present(cursor.cursor),
            documentInfo = Present(query.filter),
        )
    }

    override fun buildAppendRequest(
        count: Int,
        cursor: PageCursor2?
    ): CallListQuery = CallListQuery(
        phoneChannelId = query.id,
        first = Present(count),
        after = cursor?.cursor.let { if (it == null) Absent else Present(it) },
        documentInfo = Present(query.filter),
    )

    override fun buildPrependRequest(
        count: Int,
        cursor: PageCursor2
    ): CallListQuery = CallListQuery(
        phoneChannelId = query.id,
        last = Present(count),
        before = cursor.cursor.let { if (it == null) Absent else Present(it) },
        documentInfo = Present(query.filter),
    )

    suspend fun onSuccess(
        after: PageCursor2?,
        response: CallListLoad
    ): ActivityPage {
        // A missing channel fails the load with an exception naming the channel id instead of
        // returning an empty page.
        val phoneChannel = response.phoneChannel ?: throw Exception("Phone channel not found: ${query.id}")
        val connection = phoneChannel.calls
        val rawPageInfo = connection.pageInfo.fragment_PageInfo
        val edges = connection.edges
        // Each edge becomes a call tied to the response's organization id and to this channel's id
        // and contact name.
        val newActivities = edges.map {
            it.node.toCall(
                clock = clock,
                organizationId = response.phoneCallContext.organizationId,
                conversationId = query.id,
                contactName = query.contactName,
            )
        }

        // prev and next are null when the page info reports no earlier or later page. Otherwise
        // they take the start or end cursor.
        val prev = if (rawPageInfo.hasPreviousPage) {
            PageCursor2(rawPageInfo.startCursor)
        } else {
            null
        }

        val next = if (rawPageInfo.hasNextPage) {
            PageCursor2(rawPageInfo.endCursor)
        } else {
            null
        }

        return ActivityPage(data = newActivities, prev = prev, next = next)
    }

    override fun getTag(): String {
        return tag
    }
}
