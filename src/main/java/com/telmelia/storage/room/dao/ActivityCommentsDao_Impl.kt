/*
 * Implements ActivityCommentsDao on a Room database with hand-bound SQL. Comments are written by
 * an INSERT OR REPLACE or by an UPDATE OR ABORT keyed on id; both fill the same eight columns
 * through bindComment, and rows are read back by column name through readComment. Single-statement
 * writes share execute, which prepares, binds, steps and closes one statement in a write
 * transaction. Observers come from createFlow and rerun when any table they name changes.
 */
package com.telmelia.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.ActivityComment
import unnamed.ActivityCommentAttachmentEntity
import unnamed.ActivityCommentMediaEntity
import unnamed.EnrichmentConverter

class ActivityCommentsDao_Impl(val database: RoomDatabase) : ActivityCommentsDao {

    /**
     * Replaces any comment row with the same id, so inserting a stored comment again overwrites
     * all eight columns.
     */
    private val commentInsertAdapter = object : EntityInsertAdapter<ActivityComment>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `activity_comment` (`id`,`activityId`,`userId`,`status`,`createdAt`,`updatedAt`,`body`,`enrichment`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ActivityComment) = bindComment(statement, entity)
    }

    private val attachmentInsertAdapter = object : EntityInsertAdapter<ActivityCommentAttachmentEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `activity_comment_attachment` (`id`,`commentId`,`name`,`type`,`url`,`uri`,`duration`,`size`,`file`) VALUES (?,?,?,?,?,?,?,?,?)"

        // id at 1 is plain text. Positions 2 to 6 take commentId, name, type, url and uri, 7 and 8
        // take duration and size, and file goes at 9; each null becomes SQL NULL.
        override fun bind(statement: SQLiteStatement, entity: ActivityCommentAttachmentEntity) {
            statement.bindText(1, entity.id)
            listOf(entity.commentId, entity.name, entity.type, entity.url, entity.uri).forEachIndexed { i, text ->
                if (text == null) statement.bindNull(i + 2) else statement.bindText(i + 2, text)
            }
            // i + 7 maps list index 0 (duration) to 7 and index 1 (size) to 8.
            listOf(entity.duration, entity.size).forEachIndexed { i, number ->
                if (number == null) statement.bindNull(i + 7) else statement.bindLong(i + 7, number)
            }
            if (entity.file == null) statement.bindNull(9) else statement.bindText(9, entity.file)
        }
    }

    private val mediaInsertAdapter = object : EntityInsertAdapter<ActivityCommentMediaEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `activity_comment_media` (`id`,`commentId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ActivityCommentMediaEntity) {
            // All five fields are bound as plain text, with no null handling.
            listOf(entity.id, entity.commentId, entity.name, entity.type, entity.url).forEachIndexed { i, text -> statement.bindText(i + 1, text) }
        }
    }

    /**
     * Sets the same eight values as the insert, then binds the id again at 9 for the WHERE.
     * Because id is set to itself, the row keeps its key.
     */
    private val commentUpdateAdapter = object : EntityDeleteOrUpdateAdapter<ActivityComment>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `activity_comment` SET `id` = ?,`activityId` = ?,`userId` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`body` = ?,`enrichment` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: ActivityComment) {
            bindComment(statement, entity)
            statement.bindText(9, entity.id)
        }
    }

    override suspend fun insert(comment: ActivityComment) =
        performSuspending(database, false, true) { connection ->
            commentInsertAdapter.insert(connection, comment)
        }

    override suspend fun insertCommentAttachments(attachments: List<ActivityCommentAttachmentEntity>) =
        performSuspending(database, false, true) { connection ->
            attachmentInsertAdapter.insert(connection, attachments)
        }

    override suspend fun insertCommentMedia(media: List<ActivityCommentMediaEntity>) =
        performSuspending(database, false, true) { connection ->
            mediaInsertAdapter.insert(connection, media)
        }

    /**
     * Returns how many rows handle changed: 0 when no row has the comment's id, in which case
     * nothing is inserted.
     */
    override suspend fun update(comment: ActivityComment): Int =
        performSuspending(database, false, true) { connection ->
            commentUpdateAdapter.handle(connection, comment)
        }

    /**
     * Changes only the status column; an id with no row changes nothing.
     */
    override suspend fun updateCommentStatus(commentId: String, status: String) =
        execute("UPDATE activity_comment SET status = ? WHERE id = ?") {
            bindText(1, status)
            bindText(2, commentId)
        }

    override fun observeComment(commentId: String): Flow<ActivityComment?> =
        createFlow(database, false, arrayOf("activity_comment")) { connection ->
            val statement = connection.prepare("SELECT * FROM activity_comment WHERE id = ?")
            try {
                statement.bindText(1, commentId)
                if (statement.step()) readComment(statement) else null
            } finally {
                statement.close()
            }
        }

    override fun observeComments(activityId: String): Flow<List<ActivityComment>> =
        createFlow(database, false, arrayOf("activity_comment", "activity_comment_local_metadata")) { connection ->
            val statement = connection.prepare("SELECT `id`, `activityId`, `userId`, `status`, `updatedAt`, `body`, `enrichment`, `createdAt` FROM (\n        SELECT \n        activity_comment.id, activity_comment.activityId, activity_comment.userId, activity_comment.status,\n        activity_comment.updatedAt, activity_comment.body, activity_comment.enrichment,\n        activity_comment.createdAt as activityCommentCreatedAt, \n        activity_comment_local_metadata.createdAt as localCommentCreatedAt, \n        COALESCE(activity_comment_local_metadata.createdAt, activity_comment.createdAt) as createdAt\n        FROM activity_comment \n        LEFT JOIN activity_comment_local_metadata ON activity_comment_local_metadata.id = activity_comment.id\n        WHERE activityId = ?\n        ORDER BY createdAt ASC\n        )")
            try {
                statement.bindText(1, activityId)
                buildList { while (statement.step()) add(readComment(statement)) }
            } finally {
                statement.close()
            }
        }

    /**
     * Also watches activity_comment, because the comment ids of the activity decide which media
     * rows the subquery matches.
     */
    override fun observeCommentMedia(activityId: String): Flow<List<ActivityCommentMediaEntity>> =
        createFlow(database, false, arrayOf("activity_comment_media", "activity_comment")) { connection ->
            // The relation query (its comment loader's media, by comment id), over
            // the comments of the activity.
            val statement = connection.prepare("SELECT `id`,`commentId`,`name`,`type`,`url` FROM `activity_comment_media` " +
                "WHERE `commentId` IN (SELECT `id` FROM `activity_comment` WHERE `activityId` = ?)")
            try {
                statement.bindText(1, activityId)
                buildList {
                    while (statement.step()) {
                        // All five columns are read as plain text, in select-list order.
                        add(ActivityCommentMediaEntity(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3), statement.getText(4)))
                    }
                }
            } finally {
                statement.close()
            }
        }

    /**
     * Removes only the comment row; other tables are not touched here.
     */
    override suspend fun deleteComment(commentId: String) =
        execute("DELETE FROM activity_comment WHERE id = ?") { bindText(1, commentId) }

    /**
     * INSERT OR IGNORE keeps the first time stored for an id. For example, storing A and then B
     * for one comment leaves A.
     */
    override suspend fun insertCommentLocalMetadata(commentId: String, createdAt: String) =
        execute("INSERT OR IGNORE INTO `activity_comment_local_metadata` (`id`,`createdAt`) VALUES (?,?)") {
            bindText(1, commentId)
            bindText(2, createdAt)
        }

    override suspend fun deleteCommentLocalMetadata(commentId: String) =
        execute("DELETE FROM activity_comment_local_metadata WHERE id = ?") { bindText(1, commentId) }

    /**
     * Runs one statement in a write transaction: the bind lambda runs on the prepared statement,
     * then a single step. It returns Unit so the Unit-returning DAO methods can use it as their
     * body.
     */
    private suspend fun execute(sql: String, bind: SQLiteStatement.() -> Unit) =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bind()
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }

    /**
     * Binds positions 1 to 6 as plain text, body at 7 and the encoded enrichment at 8, each as
     * NULL when null. commentUpdateAdapter depends on these eight positions before it adds the id
     * at 9.
     */
    private fun bindComment(statement: SQLiteStatement, entity: ActivityComment) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.activityId)
        statement.bindText(3, entity.userId)
        statement.bindText(4, entity.status)
        statement.bindText(5, entity.createdAt)
        statement.bindText(6, entity.updatedAt)
        val body = entity.body
        if (body == null) statement.bindNull(7) else statement.bindText(7, body)
        val enrichment = EnrichmentConverter.encode(entity.enrichment)
        if (enrichment == null) statement.bindNull(8) else statement.bindText(8, enrichment)
    }

    /**
     * Reads columns by name, so it serves both SELECT * and the reordered select list of
     * observeComments. A NULL id throws through the !!.
     */
    private fun readComment(statement: SQLiteStatement): ActivityComment {
        fun text(name: String): String? {
            val index = getColumnIndexOrThrow(statement, name)
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        return ActivityComment(
            id = text("id")!!,
            // The columns the entity requires are nullable in the table; NULL reads as empty.
            activityId = text("activityId").orEmpty(),
            userId = text("userId").orEmpty(),
            status = text("status").orEmpty(),
            createdAt = text("createdAt").orEmpty(),
            updatedAt = text("updatedAt").orEmpty(),
            body = text("body"),
            enrichment = EnrichmentConverter.parse(text("enrichment")),
        )
    }
}
