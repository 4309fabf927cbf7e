package com.telmelia.featurev2.taskhistory.data

import com.telmelia.graphql.pagination.GraphQlPagingSource
import unnamed.Absent
import unnamed.ActivityPage
import unnamed.ConnectionScope
import unnamed.GraphQlClient
import unnamed.LoadTaskHistoryQuery
import unnamed.PageCursor
import unnamed.Present
import unnamed.TaskHistoryAggregate

/**
 * PagingSource for task history.
 * Wraps LoadTaskHistoryQuery and converts each returned edge into a TaskHistoryAggregate.
 */
class TaskHistoryPagingSource(
    private val queryName: String,
    client: GraphQlClient,
) : GraphQlPagingSource<LoadTaskHistoryQuery, ConnectionScope, TaskHistoryAggregate>(client) {

    override val operationName = "TaskHistoryPagingSource"

    override fun formatKey(item: TaskHistoryAggregate): String = item.key

    /**
     * The page argument is sent as the item limit, not as a page index.
     */
    override fun queryPage(page: Int, cursor: PageCursor) = LoadTaskHistoryQuery(
        name = queryName,
        limit = Present(page),
        after = cursor.value.let { if (it == null) Absent else Present(it) },  // Absent if no cursor, Present(cursor) if provided
    )

    /**
     * Both a missing cursor and a cursor with no value map to Absent, so the query starts from the
     * first page.
     */
    override fun queryPageRemote(page: Int, cursor: PageCursor?) = LoadTaskHistoryQuery(
        name = queryName,
        limit = Present(page),
        after = cursor?.value.let { if (it == null) Absent else Present(it) },
    )

    override suspend fun mapResponseToPage(
        cursor: PageCursor?,
        response: ConnectionScope
    ): ActivityPage<TaskHistoryAggregate> {
        // If the response lacks the task or its history, the page is empty and carries no next
        // cursor, which ends paging.
        val connection = response.task?.history
        val pageInfoHolder = connection?.pageInfoHolder
        val pageInfo = pageInfoHolder?.pageInfo
        // Verb strings are loaded once and shared by every entry on the page.
        val verbStrings = loadVerbStrings()
        val connectionObj = connection

        return ActivityPage(
            connectionObj?.edges?.mapNotNull { it.toTaskHistoryEntry(verbStrings) } ?: emptyList(),
            null,
            // A next-page cursor is only handed out while the server reports more pages.
            pageInfo?.let { info -> PageCursor(info.endCursor).takeIf { info.hasNextPage } },
        )
    }
}
