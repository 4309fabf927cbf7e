/*
 * Copies the fields of a Failure-typed reaction into one ReactionEntity. It wraps that entity with
 * the reaction DAO in a DeleteTemplateCallable and passes the callable, along with the DAO's
 * database, to a_2.b.
 */
package com.telmelia.storage.android.datasource

import dao.DeleteTemplateCallable
import domain.Failure
import entity.ReactionEntity
import measurement.RequestContext

class CommunicationLocalDataSourceImplInsertReactionMeasureAction1(
    val dataSource: CommunicationLocalDataSourceImpl,
    val reaction: Failure
) {
    suspend operator fun invoke(scope: RequestContext) {
        val reactionDao = dataSource.reactionDao
        // A null activityId becomes an empty string through orEmpty(), so the entity always gets a
        // non-null activityId.
        val entity = ReactionEntity(
            id = reaction.id,
            activityId = reaction.activityId.orEmpty(),
            actor = reaction.actor,
            emoji = reaction.emoji,
            createdAt = reaction.createdAt,
            updatedAt = reaction.updatedAt,
            workspaceId = reaction.workspaceId,
        )
        val callable = DeleteTemplateCallable(7, reactionDao, arrayOf(entity))
        androidx.room.a_2.b(reactionDao.db, callable)
    }
}
