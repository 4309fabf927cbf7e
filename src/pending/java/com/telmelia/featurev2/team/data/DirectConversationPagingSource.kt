/*
 * Pages direct conversations from a GraphQL connection. queryPageRemote builds forward queries
 * (first/after) and queryPage builds backward ones (last/before). correctPage turns a response
 * into an ActivityPage by mapping each edge's node with the stored clock and deriving neighbour
 * cursors from pageInfo.
 */
package com.telmelia.featurev2.team.data

import com.telmelia.graphql.pagination.GraphQlPagingSource
import kotlin.time.Clock
import unnamed.Absent
import unnamed.ActivityPage
import unnamed.DirectConversation
import unnamed.DirectConversationsData
import unnamed.GraphQlClient
import unnamed.LoadDirectConversationsQuery
import unnamed.PageCursor
import unnamed.Present

internal class DirectConversationPagingSource(
    client: GraphQlClient,
    clock: Clock.System,
) : GraphQlPagingSource<DirectConversation, DirectConversationsData>(client) {

    private val clock: Clock = clock

    override fun getOperationName(): String = "DirectConversationPagingSource"

    override suspend fun correctPage(page: PageCursor, event: DirectConversationsData): ActivityPage<DirectConversation> = onSuccess(page, event)

    /**
     * A null page, or a page whose cursor is null, omits after, so the query starts from the
     * beginning; for example, size 20 with cursor c gives first=20 and after=c.
     */
    override fun queryPageRemote(size: Int, page: PageCursor?): LoadDirectConversationsQuery {
        val cursor = page?.cursor
        return LoadDirectConversationsQuery(
            first = Present(size),
            after = if (cursor == null) Absent else Present(cursor),
        )
    }

    /**
     * Mirrors queryPageRemote for paging backwards: the key's cursor becomes before and size
     * becomes last.
     */
    override fun queryPage(size: Int, key: PageCursor): LoadDirectConversationsQuery {
        val cursor = key.cursor
        return LoadDirectConversationsQuery(
            last = Present(size),
            before = if (cursor == null) Absent else Present(cursor),
        )
    }

    override fun formatKey(id: DirectConversation): String = id.id

    private suspend fun onSuccess(
        page: PageCursor?,
        event: DirectConversationsData,
    ): ActivityPage<DirectConversation> {
        val connection = event.connection
        val pageInfo = connection.pageInfo.value

        val message = connection.edges
            .map { edge -> edge.node.toDirectConversation(clock) }

        val start = pageInfo.startCursor
        // A key is produced only when the server reports more data in that direction; null stops
        // paging that way even if a cursor is present.
        val prevKey = when (pageInfo.hasPreviousPage) {
            true -> PageCursor(start)
            else -> null
        }

        val end = pageInfo.endCursor
        val nextKey = when (pageInfo.hasNextPage) {
            true -> PageCursor(end)
            else -> null
        }

        return ActivityPage(message, prevKey, nextKey)
    }

}
