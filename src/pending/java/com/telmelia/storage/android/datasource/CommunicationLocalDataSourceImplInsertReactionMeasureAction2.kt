/*
 * Converts a ReactionRecord into one ReactionEntity. The entity goes with the reaction DAO into a
 * DeleteTemplateCallable, which is passed with the DAO's database to a_2.b.
 */
package com.telmelia.storage.android.datasource

import dao.DeleteTemplateCallable
import domain.ReactionRecord
import entity.ReactionEntity
import measurement.RequestContext

class CommunicationLocalDataSourceImplInsertReactionMeasureAction2(
    val dataSource: CommunicationLocalDataSourceImpl,
    val reaction: ReactionRecord
) {
    suspend operator fun invoke(scope: RequestContext) {
        val reactionDao = dataSource.reactionDao
        // Unlike the Failure-based action, activityId is copied without orEmpty(), so whatever
        // ReactionRecord holds reaches the entity unchanged.
        val entity = ReactionEntity(
            id = reaction.id,
            activityId = reaction.activityId,
            actor = reaction.actor,
            emoji = reaction.emoji,
            createdAt = reaction.createdAt,
            updatedAt = reaction.updatedAt,
            workspaceId = reaction.workspaceId
        )
        val callable = DeleteTemplateCallable(7, reactionDao, arrayOf(entity))
        androidx.room.a_2.b(reactionDao.db, callable)
    }
}
