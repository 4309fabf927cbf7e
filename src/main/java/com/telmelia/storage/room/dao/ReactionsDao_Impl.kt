/*
 * Reads and writes reaction rows through Room's connection API. Inserts and deletes run as
 * suspending write transactions. observeActivityReactions returns a Flow that re-runs its query
 * whenever Room reports a change to the ActivityReaction or reaction table. The insert adapter is
 * built once per DAO and reused by every insert.
 */
package com.telmelia.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.ReactionEntity

class ReactionsDao_Impl(val database: RoomDatabase) : ReactionsDao {

    /**
     * INSERT OR REPLACE deletes any row that clashes on a unique key before inserting, so storing
     * a reaction with a known id overwrites it instead of failing.
     */
    private val reactionInsertAdapter = object : EntityInsertAdapter<ReactionEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `reaction` (`id`,`activityId`,`userId`,`commentId`,`createdAt`,`updatedAt`,`body`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ReactionEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.activityId)
            statement.bindText(3, entity.userId)
            val commentId = entity.commentId
            // commentId and body are the only columns bound with a null check; the rest are bound
            // as text directly.
            if (commentId == null) statement.bindNull(4) else statement.bindText(4, commentId)
            statement.bindText(5, entity.createdAt)
            statement.bindText(6, entity.updatedAt)
            val body = entity.body
            if (body == null) statement.bindNull(7) else statement.bindText(7, body)
        }
    }

    override suspend fun insert(reaction: ReactionEntity) =
        performSuspending(database, false, true) { connection ->
            reactionInsertAdapter.insert(connection, reaction)
        }

    override suspend fun deleteReaction(id: String) =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM reaction WHERE id = ?")
            try {
                statement.bindText(1, id)
                // One step runs the DELETE; an id that matches no row changes nothing and raises
                // no error.
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }

    override fun observeActivityReactions(activityId: String): Flow<List<ReactionEntity>> =
        createFlow(database, false, arrayOf("ActivityReaction", "reaction")) { connection ->
            val statement = connection.prepare("SELECT * FROM ActivityReaction WHERE activityId = ?")
            try {
                statement.bindText(1, activityId)
                buildList {
                    while (statement.step()) {
                        // Looks the column up by name on each call, so the mapping does not rely
                        // on the result's column order; a missing column throws.
                        fun text(name: String): String? {
                            val index = getColumnIndexOrThrow(statement, name)
                            return if (statement.isNull(index)) null else statement.getText(index)
                        }
                        // A null id throws through !!, while a null activityId, userId, createdAt
                        // or updatedAt becomes an empty string.
                        add(ReactionEntity(
                            id = text("id")!!,
                            activityId = text("activityId").orEmpty(),
                            userId = text("userId").orEmpty(),
                            commentId = text("commentId"),
                            createdAt = text("createdAt").orEmpty(),
                            updatedAt = text("updatedAt").orEmpty(),
                            body = text("body"),
                        ))
                    }
                }
            } finally {
                statement.close()
            }
        }
}
