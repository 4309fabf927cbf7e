/*
 * Updates one stored comment's status through the comments DAO of the current database.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first

internal suspend fun CommunicationLocalDataSourceImpl.updateCommentStatus(
    scope: DbScope,
    commentId: String,
    status: String,
) {
    // Suspends until the holder's flow emits a database, then uses only that first value.
    val db = roomHolder.observeState().first()
    val dao = db.activityCommentsDao()
    dao.updateCommentStatus(commentId, status)
}
