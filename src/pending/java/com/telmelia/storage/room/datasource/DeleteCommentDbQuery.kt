/*
 * Binds one comment id into statements stepped against two DAOs' databases, the comment metadata
 * DAO's first and then the comments DAO's, each read from the holder's current state.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.a
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

suspend fun CommunicationLocalDataSourceImpl.deleteCommentDbQuery(
  scope: DbScope,
  commentId: String
) {
  // first() suspends until the holder emits a state, then stops collecting.
  val dao = roomHolder.observeState().first().activityCommentLocalMetadataDao()
  a.f(dao.db, { statement ->
    statement.bindText(1, commentId)
    statement.step()
  }, false, true)

  val dao2 = roomHolder.observeState().first().activityCommentsDao()
  a.f(dao2.db, { statement ->
    statement.bindText(1, commentId)
    statement.step()
  }, false, true)
}
