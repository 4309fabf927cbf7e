/*
 * Streams one comment by id from the database's comments DAO into the calling collector.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityCommentsDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.emitCommentQuery(
    database: OpenPhoneDatabase,
    commentId: String,
) {
    val dao = database.activityCommentsDao() as ActivityCommentsDao

    // Suspends until the DAO flow completes.
    emitAll(dao.observeComment(commentId))
}
