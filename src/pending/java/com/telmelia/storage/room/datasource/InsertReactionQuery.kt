/*
 * Inserts one reaction into local storage by waiting for the data source's current database,
 * getting its reactions DAO and copying each reaction field into a ReactionEntity.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.Reaction
import unnamed.ReactionEntity

internal class InsertReactionQuery(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val reaction: Reaction,
) {

    suspend operator fun invoke() {
        // first() suspends until the holder emits a database and uses only that first value.
        val openPhoneDatabase = dataSource.roomHolder.observeState().first()
        // A null DAO throws here, so nothing is inserted.
        val reactionDao = openPhoneDatabase.reactionsDao()
            ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ReactionsDao")

        // The DAO runs the insert in its own write transaction.
        reactionDao.insert(
            ReactionEntity(
                id = reaction.id,
                externalMessageId = reaction.externalMessageId,
                conversationId = reaction.conversationId,
                userId = reaction.userId,
                emoji = reaction.emoji,
                companyId = reaction.companyId,
                didCreateReaction = reaction.didCreateReaction,
            )
        )
    }
}
