package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.ActivityCommentQuery
import unnamed.ActivityCommentsDao
import unnamed.CommentFlowMapper
import unnamed.RoomFlows

/**
 * Suspends until the watched flow completes or the caller cancels. Writes to the watched tables
 * that leave the query result equal to the previous one are dropped before mapping, so they emit
 * nothing.
 */
public suspend fun FlowCollector<Any?>.observeCommentQuery(
    database: OpenPhoneDatabase,
    activityId: String
) {
    // Fails with "Not implemented dao mapping for ..." when the DAO type is unknown.
    val dao = database.dao<ActivityCommentsDao>()
    // Re-runs the query inside a transaction whenever one of these tables changes.
    val flow = RoomFlows.createFlow(
        dao.db,
        true,
        arrayOf("activity_comment_media", "activity_comment_attachment", "reaction", "activity_comment"),
        ActivityCommentQuery(activityId, dao, 1)
    ).distinctUntilChanged()
    // The second argument selects which mapping the shared mapper applies.
    emitAll(CommentFlowMapper(flow, 7))
}
