/*
 * Stores and reads activity rows and their call status in a Room database through androidx.sqlite
 * statements. Writes run through performSuspending inside a write transaction. Whole entities go
 * through insert or upsert adapters that share bindActivity's 24-parameter column order, while
 * deletes prepare their own DELETE statements. Reads are flows from createFlow that rerun their
 * query whenever one of the listed tables changes, and they map each row by column name through
 * readActivity or readCallStatus. Each statement this class prepares itself is closed in a finally
 * block, so an exception while binding or stepping still releases it.
 */
package com.telmelia.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.ActivityCallStatusEntity
import unnamed.ActivityEntity
import unnamed.EnrichmentConverter
import unnamed.MediaItemListConverter

class ActivityDao_Impl(val database: RoomDatabase) : ActivityDao {

    /**
     * Used by insert. INSERT OR REPLACE swaps out a row that clashes on a unique constraint for a
     * new one, so every column is overwritten, including those the entity leaves null.
     */
    private val activityInsertAdapter = object : EntityInsertAdapter<ActivityEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Activity` (`id`,`conversationId`,`type`,`status`,`to`,`from`,`direction`,`createdBy`,`createdAt`,`updatedAt`,`meta`,`body`,`sentAt`,`enrichment`,`completedAt`,`transcript`,`initiatedAt`,`answeredAt`,`answeredBy`,`duration`,`summarizationStatus`,`recordingStatus`,`sid`,`media`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Binds the 24 placeholders in the order of the column list above. bindActivity is shared
        // so that the insert, upsert and update statements all agree on that order.
        override fun bind(statement: SQLiteStatement, entity: ActivityEntity) = bindActivity(statement, entity)
    }

    // An upsert inserts, and on a taken id updates that row instead of replacing it.
    private val activityUpsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<ActivityEntity>() {
            override fun createQuery(): String =
                "INSERT INTO `Activity` (`id`,`conversationId`,`type`,`status`,`to`,`from`,`direction`,`createdBy`,`createdAt`,`updatedAt`,`meta`,`body`,`sentAt`,`enrichment`,`completedAt`,`transcript`,`initiatedAt`,`answeredAt`,`answeredBy`,`duration`,`summarizationStatus`,`recordingStatus`,`sid`,`media`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: ActivityEntity) = bindActivity(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<ActivityEntity>() {
            // The update half of the upsert runs when its insert clashes, and it rewrites all 24
            // columns of the row whose id matches.
            override fun createQuery(): String =
                "UPDATE `Activity` SET `id` = ?,`conversationId` = ?,`type` = ?,`status` = ?,`to` = ?,`from` = ?,`direction` = ?,`createdBy` = ?,`createdAt` = ?,`updatedAt` = ?,`meta` = ?,`body` = ?,`sentAt` = ?,`enrichment` = ?,`completedAt` = ?,`transcript` = ?,`initiatedAt` = ?,`answeredAt` = ?,`answeredBy` = ?,`duration` = ?,`summarizationStatus` = ?,`recordingStatus` = ?,`sid` = ?,`media` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: ActivityEntity) {
                bindActivity(statement, entity)
                // Parameters 1 to 24 come from bindActivity, so the SET list must keep the same
                // order. Parameter 25 is the WHERE id, and setting id to itself leaves the key
                // unchanged.
                statement.bindText(25, entity.id)
            }
        },
    )

    /**
     * upsertActivityCallStatus writes through this adapter. OR REPLACE swaps in the whole row, so
     * a field left null in the entity overwrites a stored value with NULL.
     */
    private val callStatusInsertAdapter = object : EntityInsertAdapter<ActivityCallStatusEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `activity_call_status` (`activityId`,`status`,`dialSource`,`phoneNumberType`,`userId`,`activityStatus`,`statusReason`,`forwardType`,`forwardedVia`,`phoneMenuDestination`,`forwardDestination`,`phoneMenuSelection`,`branchName`,`neverRang`,`ringAbandoned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ActivityCallStatusEntity) {
            statement.bindText(1, entity.activityId)
            statement.bindTextOrNull(2, entity.status)
            statement.bindTextOrNull(3, entity.dialSource)
            statement.bindTextOrNull(4, entity.phoneNumberType)
            statement.bindTextOrNull(5, entity.userId)
            statement.bindTextOrNull(6, entity.activityStatus)
            statement.bindTextOrNull(7, entity.statusReason)
            statement.bindTextOrNull(8, entity.forwardType)
            statement.bindTextOrNull(9, entity.forwardedVia)
            statement.bindTextOrNull(10, entity.phoneMenuDestination)
            statement.bindTextOrNull(11, entity.forwardDestination)
            statement.bindTextOrNull(12, entity.phoneMenuSelection)
            statement.bindTextOrNull(13, entity.branchName)
            // Nullable booleans are stored as NULL, 1 or 0, and readCallStatus's flag reads any
            // nonzero value back as true.
            val neverRang = entity.neverRang
            if (neverRang == null) statement.bindNull(14) else statement.bindLong(14, if (neverRang) 1L else 0L)
            val ringAbandoned = entity.ringAbandoned
            if (ringAbandoned == null) statement.bindNull(15) else statement.bindLong(15, if (ringAbandoned) 1L else 0L)
        }
    }

    /**
     * Binds parameters 1 to 24 in the column order shared by the insert, upsert and update
     * statements. Moving a column here without changing all three queries would write values into
     * the wrong columns. Non-null entity fields use bindText, and nullable ones use
     * bindTextOrNull.
     */
    private fun bindActivity(statement: SQLiteStatement, entity: ActivityEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.conversationId)
        statement.bindTextOrNull(3, entity.type)
        statement.bindTextOrNull(4, entity.status)
        statement.bindText(5, entity.to)
        statement.bindText(6, entity.from)
        statement.bindText(7, entity.direction)
        statement.bindTextOrNull(8, entity.createdBy)
        statement.bindText(9, entity.createdAt)
        statement.bindTextOrNull(10, entity.updatedAt)
        statement.bindTextOrNull(11, entity.meta)
        statement.bindTextOrNull(12, entity.body)
        statement.bindTextOrNull(13, entity.sentAt)
        // enrichment and media are stored as the text their converters produce, and readActivity
        // turns them back with parse and decodeList.
        statement.bindTextOrNull(14, EnrichmentConverter.encode(entity.enrichment))
        statement.bindTextOrNull(15, entity.completedAt)
        statement.bindTextOrNull(16, entity.transcript)
        statement.bindTextOrNull(17, entity.initiatedAt)
        statement.bindTextOrNull(18, entity.answeredAt)
        statement.bindTextOrNull(19, entity.answeredBy)
        // duration is an Int? stored as an integer: null binds NULL, and otherwise the value
        // widens to Long, so 75 binds 75.
        val duration = entity.duration
        if (duration == null) statement.bindNull(20) else statement.bindLong(20, duration.toLong())
        statement.bindTextOrNull(21, entity.summarizationStatus)
        statement.bindTextOrNull(22, entity.recordingStatus)
        statement.bindTextOrNull(23, entity.sid)
        statement.bindTextOrNull(24, MediaItemListConverter.encodeList(entity.media))
    }

    override suspend fun upsert(activity: ActivityEntity) =
        performSuspending(database, false, true) { connection ->
            activityUpsertAdapter.upsert(connection, activity)
        }

    /**
     * The whole list is written in one transaction, so a failure partway rolls back the activities
     * already written by this call.
     */
    override suspend fun upsertAll(activities: List<ActivityEntity>) =
        performSuspending(database, false, true) { connection ->
            activityUpsertAdapter.upsert(connection, activities)
        }

    override suspend fun insert(activity: ActivityEntity) =
        performSuspending(database, false, true) { connection ->
            activityInsertAdapter.insert(connection, activity)
        }

    override suspend fun upsertActivityCallStatus(callStatus: ActivityCallStatusEntity) =
        performSuspending(database, false, true) { connection ->
            callStatusInsertAdapter.insert(connection, callStatus)
        }

    /**
     * Reruns whenever activity_call_status changes and emits the row for activityId, or null when
     * there is none. Only the first matching row is read.
     */
    override fun observeActivityCallStatus(activityId: String): Flow<ActivityCallStatusEntity?> =
        createFlow(database, false, arrayOf("activity_call_status")) { connection ->
            val statement = connection.prepare("SELECT * FROM activity_call_status WHERE activityId = ?")
            try {
                statement.bindText(1, activityId)
                // When there is no row, the lambda returns null early, and the finally block still
                // closes the statement.
                if (!statement.step()) return@createFlow null
                readCallStatus(statement)
            } finally {
                statement.close()
            }
        }

    /** The call status on the statement's current row (all columns of activity_call_status). */
    internal fun readCallStatus(statement: SQLiteStatement): ActivityCallStatusEntity {
                // Reads by column name, so the order of the columns from SELECT * does not matter,
                // and a missing column throws.
                fun text(name: String): String? {
                    val index = getColumnIndexOrThrow(statement, name)
                    return if (statement.isNull(index)) null else statement.getText(index)
                }
                fun flag(name: String): Boolean? {
                    val index = getColumnIndexOrThrow(statement, name)
                    return if (statement.isNull(index)) null else statement.getLong(index) != 0L
                }
                // activityId is required, so a NULL value there throws NullPointerException
                // through !!.
                return ActivityCallStatusEntity(
                    activityId = text("activityId")!!,
                    status = text("status"),
                    dialSource = text("dialSource"),
                    phoneNumberType = text("phoneNumberType"),
                    userId = text("userId"),
                    activityStatus = text("activityStatus"),
                    statusReason = text("statusReason"),
                    forwardType = text("forwardType"),
                    forwardedVia = text("forwardedVia"),
                    phoneMenuDestination = text("phoneMenuDestination"),
                    forwardDestination = text("forwardDestination"),
                    phoneMenuSelection = text("phoneMenuSelection"),
                    branchName = text("branchName"),
                    neverRang = flag("neverRang"),
                    ringAbandoned = flag("ringAbandoned"),
                )
    }

    /**
     * Emits one page of a conversation's activities, newest first, and reruns on changes to
     * activity or activity_local_metadata. The inner query drops Draft rows and any row whose sid
     * is shared by a different voicemail row. It orders by the local createdAt when a metadata row
     * exists and by the activity's own createdAt otherwise, with updatedAt breaking ties. Rows
     * with a NULL type are dropped as well, because NULL != 'Draft' is not true. The outer SELECT
     * returns the 24 entity columns without finalCreatedAt.
     */
    override fun observeActivities(conversationId: String, limit: Int, offset: Int): Flow<List<ActivityEntity>> =
        createFlow(database, false, arrayOf("activity", "activity_local_metadata")) { connection ->
            // A NULL sid never matches the voicemail join, so such rows stay.
            val statement = connection.prepare("SELECT `id`, `conversationId`, `type`, `status`, `to`, `from`, `direction`, `createdBy`, `createdAt`, `updatedAt`, `meta`, `body`, `sentAt`, `enrichment`, `completedAt`, `transcript`, `initiatedAt`, `answeredAt`, `answeredBy`, `duration`, `summarizationStatus`, `recordingStatus`, `sid`, `media` FROM (\n        SELECT \n            activity.*,\n            COALESCE(activity_local_metadata.createdAt, activity.createdAt) as finalCreatedAt\n        FROM activity\n        LEFT JOIN activity_local_metadata ON activity_local_metadata.id = activity.id\n        LEFT JOIN activity voicemail ON activity.id != voicemail.id AND voicemail.type = 'voicemail' AND activity.sid = voicemail.sid\n        WHERE activity.conversationId = ? \n            AND activity.type != 'Draft'\n            AND voicemail.id IS NULL\n        ORDER BY finalCreatedAt DESC, updatedAt DESC\n        LIMIT ? OFFSET ?\n        )")
            try {
                // The conversation id comes first, then LIMIT and OFFSET: a limit of 20 with an
                // offset of 40 returns rows 41 to 60 of the ordered list.
                statement.bindText(1, conversationId)
                statement.bindLong(2, limit.toLong())
                statement.bindLong(3, offset.toLong())
                val activities = ArrayList<ActivityEntity>()
                // Each step moves to the next row, which readActivity maps, and an empty page
                // yields an empty list.
                while (statement.step()) activities.add(readActivity(statement))
                activities
            } finally {
                statement.close()
            }
        }

    /**
     * Emits the activity with this id, or null, and reruns on any change to activity.
     */
    override fun observeActivityById(id: String): Flow<ActivityEntity?> =
        createFlow(database, false, arrayOf("activity")) { connection ->
            val statement = connection.prepare("SELECT * FROM activity WHERE id = ? LIMIT 1")
            try {
                statement.bindText(1, id)
                if (statement.step()) readActivity(statement) else null
            } finally {
                statement.close()
            }
        }

    /**
     * Returns how many rows the DELETE removed, which is 0 when no row has this id.
     */
    override suspend fun deleteById(id: String): Int =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM activity WHERE id = ?")
            try {
                statement.bindText(1, id)
                statement.step()
            } finally {
                statement.close()
            }
            // getTotalChangedRows reads the count for the latest change on this connection. That
            // change must be this DELETE, so nothing may run between the step and this call.
            androidx.room.util.getTotalChangedRows(connection)
        }

    /**
     * A one-shot read, run read-only and outside a transaction, that gives the 1-based rank of the
     * activity among its conversation's activities, newest first by createdAt. The WHERE compares
     * against a1's columns, so an unknown id leaves them NULL, no row qualifies and the count is
     * 0.
     */
    override suspend fun getActivityPosition(id: String): Int =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("\n        SELECT COUNT(a.id) FROM activity a\n        LEFT JOIN activity a1 ON a1.id = ?\n        WHERE a.conversationId = a1.conversationId AND a.createdAt >= a1.createdAt\n        ORDER BY a.createdAt DESC\n        ")
            try {
                statement.bindText(1, id)
                // COUNT always yields one row. With createdAt values c3 > c2 > c1 and the target
                // at c2, the query counts c3 and c2 and gives 2. Rows with an equal createdAt also
                // count.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    /**
     * Counts incoming, unanswered, unresponded calls to or from this number, and reruns on changes
     * to any of the three listed sources. A call is left out when another voicemail row exists in
     * the same conversation, when meta contains the quoted key "handledBy", or when its
     * conversation has snoozedUntil set. A call with no matching conversation row still counts,
     * because the LEFT JOIN gives it a NULL snoozedUntil.
     */
    override fun observeUnrespondedCallCount(phoneNumber: String): Flow<Int> =
        createFlow(database, false, arrayOf("unresponded_call_view", "conversation", "call_activity_view")) { connection ->
            val statement = connection.prepare("\n        SELECT COUNT(*) as count\n        FROM unresponded_call_view\n        LEFT JOIN conversation ON conversation.id = unresponded_call_view.conversationId\n        LEFT JOIN call_activity_view voicemail ON unresponded_call_view.id != voicemail.id AND voicemail.type = 'voicemail' AND unresponded_call_view.conversationId = voicemail.conversationId\n        WHERE \n            (unresponded_call_view.`to` = ? OR unresponded_call_view.`from` = ?) AND voicemail.id IS NULL\n            AND \n            unresponded_call_view.direction = 'incoming'\n            AND \n            unresponded_call_view.answeredBy IS NULL\n            AND \n            (\n                unresponded_call_view.meta IS NULL\n                OR\n                unresponded_call_view.meta NOT LIKE '%\"handledBy\"%'\n            )\n            AND\n            conversation.snoozedUntil IS NULL\n            AND\n            unresponded_call_view.isUnresponded = 1\n        ")
            try {
                // The same number fills both placeholders, so it matches on either the to side or
                // the from side.
                statement.bindText(1, phoneNumber)
                statement.bindText(2, phoneNumber)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    /**
     * Once the local metadata row is removed, observeActivities orders this activity by its own
     * createdAt again.
     */
    override suspend fun deleteActivityLocalMetadataById(id: String) =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM activity_local_metadata WHERE id = ?")
            try {
                statement.bindText(1, id)
                statement.step()
                // Returns Unit explicitly so that the block's value is not step()'s Boolean and
                // matches the function's Unit result.
                Unit
            } finally {
                statement.close()
            }
        }

    /**
     * Empties the Activity table only; rows in activity_call_status and activity_local_metadata
     * are not touched here.
     */
    override suspend fun deleteAll() =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM `Activity`")
            try {
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }

    /**
     * Binds NULL for a null value and text otherwise. Plain bindText is kept for the columns the
     * entity never leaves null.
     */
    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindText(index, value)
    }

    /**
     * Maps the current row by column name, so it serves both SELECT * and the explicit column list
     * of observeActivities; a missing column throws.
     */
    internal fun readActivity(statement: SQLiteStatement): ActivityEntity {
        fun text(name: String): String? {
            val index = getColumnIndexOrThrow(statement, name)
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        // duration is read as an integer and narrowed to Int, and a NULL stays null.
        val durationIndex = getColumnIndexOrThrow(statement, "duration")
        // A NULL id throws through !!. enrichment and media are rebuilt from their stored text by
        // the converters.
        return ActivityEntity(
            id = text("id")!!,
            // The columns the entity requires are nullable in the table; NULL reads as empty.
            conversationId = text("conversationId").orEmpty(),
            type = text("type"),
            status = text("status"),
            to = text("to").orEmpty(),
            from = text("from").orEmpty(),
            direction = text("direction").orEmpty(),
            createdBy = text("createdBy"),
            createdAt = text("createdAt").orEmpty(),
            updatedAt = text("updatedAt"),
            meta = text("meta"),
            body = text("body"),
            sentAt = text("sentAt"),
            enrichment = EnrichmentConverter.parse(text("enrichment")),
            completedAt = text("completedAt"),
            transcript = text("transcript"),
            initiatedAt = text("initiatedAt"),
            answeredAt = text("answeredAt"),
            answeredBy = text("answeredBy"),
            duration = if (statement.isNull(durationIndex)) null else statement.getLong(durationIndex).toInt(),
            summarizationStatus = text("summarizationStatus"),
            recordingStatus = text("recordingStatus"),
            sid = text("sid"),
            media = MediaItemListConverter.decodeList(text("media")),
        )
    }
}
