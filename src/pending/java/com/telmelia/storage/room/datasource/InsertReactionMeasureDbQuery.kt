package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope
import unnamed.ReactionEntity
import unnamed.SocketReactionEntity

// Measured database query of insertReaction: waits for the current database and stores the reaction through its reactions DAO.
suspend fun DbScope.insertReactionMeasureDbQuery(
    provider: CommunicationLocalDataSourceImpl,
    reaction: SocketReactionEntity
) {
    // first() suspends until a database state is emitted and uses only that one; a null activityId
    // is stored as an empty string instead of null.
    provider.roomDatabase.observeState().first().reactionsDao.insert(
        ReactionEntity(
            serverId = reaction.id,
            activityId = reaction.activityId.orEmpty(),
            userId = reaction.userId,
            commentId = reaction.commentId,
            createdAt = reaction.createdAt,
            updatedAt = reaction.updatedAt,
            body = reaction.body
        )
    )
}
