package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ReactionEntity

/**
 * The `reaction` table: reactions to activities and to their comments. Room's implementation is
 * [ReactionsDao_Impl].
 */
interface ReactionsDao {
    /** Stores the reaction, replacing the row with its id. */
    suspend fun insert(reaction: ReactionEntity)

    /** Removes the reaction with this id. */
    suspend fun deleteReaction(id: String)

    /** The reactions to the activity itself, not to its comments (the `ActivityReaction` view). */
    fun observeActivityReactions(activityId: String): Flow<List<ReactionEntity>>
}
