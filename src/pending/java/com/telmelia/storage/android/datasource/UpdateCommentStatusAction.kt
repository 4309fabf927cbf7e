package com.telmelia.storage.android.datasource

import androidx.room.a_2
import ri.DeleteContactItemCallable
import yu.ActivityCommentDao

/**
 * Writes the status without first reading the comment, unlike updateComment.
 */
internal suspend fun updateCommentStatus(commentDao: ActivityCommentDao, commentId: String, status: String) {
    // The leading number selects which statement the shared callable runs.
    a_2.b(commentDao.database, DeleteContactItemCallable(1, commentDao, status, commentId))
}
