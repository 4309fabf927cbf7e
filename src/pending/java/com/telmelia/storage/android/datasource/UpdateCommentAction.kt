/*
 * Loads one comment row by id, then overwrites its body and enrichment and saves it back; it
 * returns null when no row is found, and Unit once the update has run.
 */
package com.telmelia.storage.android.datasource

import android.os.CancellationSignal
import androidx.room.a_2
import cw.Enrichment
import fv.ActivityCommentEntity
import v6.SqlQuery
import yu.ActivityCommentDao
import yu.ActivityCommentQuery
import y.ConversationParticipants

internal suspend fun updateComment(
    commentDao: ActivityCommentDao,
    commentId: String?,
    body: String?,
    enrichment: Enrichment?,
): Unit? {
    // A null id is bound as SQL NULL, which never matches under "= ?", so the lookup then yields
    // no row.
    val query: SqlQuery = SqlQuery.acquire(1, "SELECT * FROM activity_comment WHERE id = ?")
    if (commentId == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, commentId)
    }
    // The trailing number selects which query the shared callable runs.
    val comment: ActivityCommentEntity = a_2.c(
        commentDao.database,
        false,
        CancellationSignal(),
        ActivityCommentQuery(commentDao, query, 2),
    ) ?: return null
    // copy keeps every other column of the loaded row; a null body or enrichment is written as
    // null rather than keeping the stored value.
    commentDao.update(
        comment.copy(
            body = body,
            enrichment = enrichment?.let { ConversationParticipants.toEnrichmentEntity(it) },
        )
    )
    return Unit
}
