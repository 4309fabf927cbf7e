/*
 * Pages through a GraphQL alerts connection on top of GraphQlPagingSource, building a forward
 * query (first/after) or a backward query (last/before) from a PageCursor. Each response becomes a
 * PageResult: every node is mapped to an Alert from its first present variant, and the
 * connection's page info becomes the previous and next cursors. Alerts are keyed by their id.
 */
package com.telmelia.featurev2.alerts.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.telmelia.graphql.pagination.GraphQlPagingSource
import unnamed.Alert
import unnamed.AlertsQuery
import unnamed.AlertsResponse
import unnamed.PageCursor
import unnamed.PageResult

class AlertPagingSource(
    client: ApolloClient,
) : GraphQlPagingSource<AlertsQuery, Alert, AlertsResponse>(client) {

    override val operationName = "AlertsPagingSource"

    /**
     * Backward load asks for the last `limit` alerts before the cursor; a prevKey built below
     * holds the page's start cursor in endCursor, so with limit 20 this fetches the 20 alerts just
     * ahead of the current page, and a null endCursor leaves before absent.
     */
    override fun pageQueryStartAt(
        limit: Int,
        startAt: PageCursor,
    ): AlertsQuery = AlertsQuery(
        last = Optional.Present(limit),
        before = Optional.presentIfNotNull(startAt.endCursor),
    )

    /**
     * Forward load: with no cursor, after is left absent and the first `limit` alerts are fetched;
     * otherwise the page starts right after the stored end cursor.
     */
    override fun pageQuery(
        limit: Int,
        startAt: PageCursor?,
    ): AlertsQuery = AlertsQuery(
        first = Optional.Present(limit),
        after = Optional.presentIfNotNull(startAt?.endCursor),
    )

    override fun keySelector(item: Alert): String = item.id

    /**
     * The request cursor is not used; the page is built from the response alone.
     */
    override suspend fun onSuccess(
        cursor: PageCursor,
        response: AlertsResponse,
    ): PageResult<PageCursor, Alert> = response.createPage()

    private suspend fun AlertsResponse.createPage(): PageResult<PageCursor, Alert> {
        val alertsPageData = alerts
        val pageInfo = alertsPageData.pageInfo.pageInfoFields

        // Only the first present node variant is used, even if its builder yields no alert.
        val items: List<Alert> = alertsPageData.nodes
            .mapNotNull { alertsPageDataNode ->
                alertsPageDataNode.alertNewMessageNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertNewCallNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertIncomingCallEndedNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertMessageDeliveryErrorNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertCallDeliveryErrorNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertNewVoicemailNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertSuccessfulPortingNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertManyNewUnreadMessagesNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertManyNewUnreadConversationsNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertBatchMessageDeliveryErrorNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertMissedCallNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertUpcomingCallSkippedNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertCallRecordingProcessingFailedNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                alertsPageDataNode.alertOtherNode?.let {
                    return@mapNotNull Alert.buildAlertItem(currentUser, alertsPageDataNode, it)
                }
                // Nodes with none of the listed variants are dropped, so a page can hold fewer
                // than `limit` items.
                null
            }

        // Each key is set only when page info reports a page in that direction, otherwise it is
        // null; prevKey stores startCursor and nextKey stores endCursor, both in the endCursor
        // field that the query builders read.
        return PageResult(
            data = items,
            prevKey = if (pageInfo.hasPreviousPage) PageCursor(endCursor = pageInfo.startCursor) else null,
            nextKey = if (pageInfo.hasNextPage) PageCursor(endCursor = pageInfo.endCursor) else null,
        )
    }
}
