/*
 * Implements the conversation DAO with Room's statement API. Every write runs through
 * performSuspending as a write transaction, and every one-shot read runs read-only. Each observed
 * query is wrapped in createFlow together with the tables it reads, so it runs again when they
 * change. Whole conversation rows go in through bindConversation and come back through
 * readConversation, so the column order of the insert and update statements and the column names
 * that readConversation looks up must stay in step with the conversation table. The helpers share
 * one pattern: prepare, bind, step, then close the statement in a finally block so it is released
 * even when a step throws.
 */
package com.telmelia.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.ConversationAgentStatus
import unnamed.ContactInsertStatements
import unnamed.ConversationEntity
import unnamed.ConversationParticipantStatusEntity
import unnamed.StringBooleanMapConverter

/**
 * Both adapters are built once per instance and reused by every insert and update call, and each
 * call takes its connection from the held database.
 */
class ConversationDao_Impl(val database: RoomDatabase) : ConversationDao {

    /**
     * On an id conflict, OR REPLACE drops the stored row and writes the new one, so inserting a
     * known conversation overwrites all 18 columns, not only the changed ones.
     */
    private val conversationInsertAdapter = object : EntityInsertAdapter<ConversationEntity>() {
        // The 18 placeholders follow this column list, which bindConversation fills by index 1 to
        // 18, so a new column must be added to both queries and to bindConversation in the same
        // position.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `conversation` (`id`,`lastActivityId`,`lastActivityAt`,`deletedAt`,`createdAt`,`updatedAt`,`snoozedUntil`,`mutedUntil`,`unreadActivities`,`unreadCount`,`userId`,`phoneNumberId`,`directNumberId`,`sid`,`phoneNumber`,`name`,`isLocalDraft`,`isLikelySpam`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ConversationEntity) = bindConversation(statement, entity)
    }

    /**
     * UPDATE OR ABORT stops the statement on a constraint violation instead of replacing rows, and
     * handle reports how many rows the statement changed.
     */
    private val conversationUpdateAdapter = object : EntityDeleteOrUpdateAdapter<ConversationEntity>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `conversation` SET `id` = ?,`lastActivityId` = ?,`lastActivityAt` = ?,`deletedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`snoozedUntil` = ?,`mutedUntil` = ?,`unreadActivities` = ?,`unreadCount` = ?,`userId` = ?,`phoneNumberId` = ?,`directNumberId` = ?,`sid` = ?,`phoneNumber` = ?,`name` = ?,`isLocalDraft` = ?,`isLikelySpam` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
            bindConversation(statement, entity)
            // The 19th placeholder is the WHERE id, after the 18 SET values. Index 1 also writes
            // the entity's id, which leaves the key unchanged because the same id selects the row.
            statement.bindText(19, entity.id)
        }
    }

    override suspend fun insertConversation(conversation: ConversationEntity) =
        performSuspending(database, false, true) { connection ->
            conversationInsertAdapter.insert(connection, conversation)
        }

    /**
     * The whole list is written inside one transaction, so an exception partway through leaves
     * none of it written.
     */
    override suspend fun insertConversations(conversations: List<ConversationEntity>) =
        performSuspending(database, false, true) { connection ->
            conversationInsertAdapter.insert(connection, conversations)
        }

    /**
     * Returns 0 when no row has the entity's id, for example after deleteConversationById, because
     * handle counts only the rows the update changed.
     */
    override suspend fun updateConversation(conversation: ConversationEntity): Int =
        performSuspending(database, false, true) { connection ->
            conversationUpdateAdapter.handle(connection, conversation)
        }

    /**
     * Watches only the conversation table. Once the row is deleted, the next emission is null.
     */
    override fun observeConversation(id: String): Flow<ConversationEntity?> =
        createFlow(database, false, arrayOf("conversation")) { connection ->
            val statement = connection.prepare("SELECT * FROM conversation WHERE id = ?")
            try {
                statement.bindText(1, id)
                // Only the first row is read, and a step that finds no row gives null.
                if (statement.step()) readConversation(statement) else null
            } finally {
                statement.close()
            }
        }

    override suspend fun getConversationsWithParticipants(phoneNumberId: String): List<ConversationEntity> =
        conversationsWithParticipants("SELECT * FROM conversation WHERE phoneNumberId = ? AND deletedAt IS NULL AND phoneNumber IS NOT NULL", phoneNumberId)

    override suspend fun getDirectConversationsWithParticipants(directNumberId: String): List<ConversationEntity> =
        conversationsWithParticipants("SELECT * FROM conversation WHERE directNumberId = ? AND deletedAt IS NULL AND phoneNumber IS NOT NULL", directNumberId)

    /**
     * Read-only and outside a transaction. Both callers pass SQL with exactly one placeholder,
     * which receives the number id, and they differ only in whether that id is matched against
     * phoneNumberId or directNumberId.
     */
    private suspend fun conversationsWithParticipants(sql: String, numberId: String): List<ConversationEntity> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, numberId)
                val conversations = ArrayList<ConversationEntity>()
                while (statement.step()) conversations.add(readConversation(statement))
                conversations
            } finally {
                statement.close()
            }
        }

    /**
     * This table list must name every table the query joins. A join added to the SQL without its
     * name here would not make the flow run again when that table changes. Company filtering
     * applies only when selectedCompanyCount is above 0. Tag filtering keeps a conversation only
     * if matchedTemplateCount reaches selectedTemplateCount: with 2 tags selected, a conversation
     * matching 1 is dropped.
     */
    override fun observeConversations(phoneNumberId: String, limit: Int, offset: Int): Flow<List<ConversationEntity>> =
        createFlow(database, false, arrayOf("conversation", "account_settings_pinned_conversation", "activity",
            "activity_auto_responded", "conversation_filters", "company_conversation_filter_count",
            "conversation_unresponded", "conversation_filtered_by_company", "tag_conversation_filter_count",
            "conversation_filtered_by_tag")) { connection ->
            // Pinned conversations sort first by position; unpinned ones take 2147483647, the
            // largest int, so they follow all pinned ones, newest activity first. GROUP BY
            // collapses the duplicates the joins can produce.
            val statement = connection.prepare("\n        SELECT\n            conversation.*\n        FROM conversation\n        LEFT JOIN account_settings_pinned_conversation pc ON conversation.id = pc.conversationId\n        LEFT JOIN activity activity_last ON conversation.lastActivityId = activity_last.id\n        LEFT JOIN activity_auto_responded ON activity_last.id = activity_auto_responded.id\n        LEFT JOIN conversation_filters filters on conversation.phoneNumberId = filters.phoneNumberId\n        LEFT JOIN company_conversation_filter_count company_filter_count ON conversation.phoneNumberId = company_filter_count.phoneNumberId\n        LEFT JOIN conversation_unresponded ON conversation.id = conversation_unresponded.id\n        LEFT JOIN conversation_filtered_by_company ON conversation.id = conversation_filtered_by_company.id\n        LEFT JOIN tag_conversation_filter_count tag_filter_count ON conversation.phoneNumberId = tag_filter_count.phoneNumberId\n        LEFT JOIN conversation_filtered_by_tag ON conversation.id = conversation_filtered_by_tag.id\n        WHERE conversation.phoneNumberId = ?\n            AND conversation.deletedAt IS NULL\n            AND (\n                (conversation.snoozedUntil IS NULL AND (COALESCE(filters.isActiveFilterSelected, 1)) OR COALESCE(filters.isUnreadFilterSelected, 0) OR COALESCE(filters.isUnrespondedFilterSelected, 0))\n                OR\n                (conversation.snoozedUntil IS NOT NULL AND NOT COALESCE(filters.isActiveFilterSelected, 1) AND NOT COALESCE(filters.isUnreadFilterSelected, 0) AND NOT COALESCE(filters.isUnrespondedFilterSelected, 0))\n            )\n            AND (\n                (NOT COALESCE(filters.isUnreadFilterSelected, 0))\n                OR\n                (conversation.unreadCount != 0)\n            )\n            AND (\n                (NOT COALESCE(filters.isUnrespondedFilterSelected, 0))\n                OR\n                conversation_unresponded.id IS NOT NULL\n            )\n            AND (\n                COALESCE(company_filter_count.selectedCompanyCount, 0) = 0\n                OR\n                conversation_filtered_by_company.id IS NOT NULL\n            )\n            AND (\n                COALESCE(tag_filter_count.selectedTemplateCount, 0) = 0\n                OR\n                COALESCE(conversation_filtered_by_tag.matchedTemplateCount, 0) >= tag_filter_count.selectedTemplateCount\n            )\n        GROUP BY conversation.id\n        ORDER BY\n            COALESCE(pc.position, 2147483647) ASC,\n            conversation.lastActivityAt DESC\n        LIMIT ? OFFSET ?\n    ")
            // Without a filters row, active defaults to 1 and unread and unresponded to 0, so only
            // unsnoozed conversations pass. With all three flags stored as 0, the first branch
            // fails and the second keeps only snoozed ones.
            try {
                // Placeholders are phone number id, LIMIT, OFFSET.
                statement.bindText(1, phoneNumberId)
                statement.bindLong(2, limit.toLong())
                statement.bindLong(3, offset.toLong())
                val conversations = ArrayList<ConversationEntity>()
                while (statement.step()) conversations.add(readConversation(statement))
                conversations
            } finally {
                statement.close()
            }
        }

    /**
     * SQLite table names are case-insensitive, so Conversation names the same table as
     * conversation.
     */
    override suspend fun setIsLocalDraftFalse(id: String) = execute("UPDATE Conversation SET isLocalDraft = ? WHERE id = ?") {
        // false is bound as 0, matching how bindConversation stores isLocalDraft.
        bindLong(1, 0L)
        bindText(2, id)
    }

    /**
     * COUNT(unreadCount) counts only non-null values, and unreadCount != 0 already drops NULL
     * rows, so this counts matching conversations rather than summing their unread numbers.
     */
    override suspend fun getUnreadConversationsCountForPhoneNumber(phoneNumberId: String): Int =
        count("\n        SELECT COUNT(unreadCount) FROM conversation\n        WHERE phoneNumberId = ?\n        AND snoozedUntil IS NULL\n        AND deletedAt IS NULL AND unreadCount != 0\n    ", phoneNumberId)

    override suspend fun getUnreadConversationsCountForDirectNumber(directNumberId: String): Int =
        count("\n        SELECT COUNT(unreadCount) FROM conversation\n        WHERE conversation.directNumberId = ?\n        AND deletedAt IS NULL AND unreadCount != 0\n    ", directNumberId)

    /**
     * A COUNT query yields one row, and the 0 fallback covers the case where a step finds none.
     * The Long result is narrowed to Int.
     */
    private suspend fun count(sql: String, argument: String): Int =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, argument)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    override suspend fun updateConversationName(conversationId: String, name: String) =
        execute("UPDATE conversation SET name = ? WHERE id = ?") {
            bindText(1, name)
            bindText(2, conversationId)
        }

    /**
     * The statuses go through the adapter built by ContactInsertStatements, cast to this entity
     * type, in one write transaction.
     */
    override suspend fun insertConversationParticipantStatuses(statuses: List<ConversationParticipantStatusEntity>) =
        performSuspending(database, false, true) { connection ->
            @Suppress("UNCHECKED_CAST")
            (ContactInsertStatements(27) as EntityInsertAdapter<ConversationParticipantStatusEntity>).insert(connection, statuses)
        }

    /**
     * Two statuses build IN (?,?). An empty list builds IN (), which SQLite accepts and which
     * matches no row, giving an empty result.
     */
    override suspend fun getConversationParticipantStatuses(statuses: List<String>): List<ConversationParticipantStatusEntity> =
        performSuspending(database, true, false) { connection ->
            val builder = StringBuilder("SELECT * FROM conversation_participant_status WHERE status IN (")
            // One placeholder per status keeps values bound rather than spliced into SQL.
            appendPlaceholders(builder, statuses.size)
            val statement = connection.prepare(builder.append(")").toString())
            try {
                // Bind indices are 1-based, so the status at list index 0 fills placeholder 1.
                statuses.forEachIndexed { index, status -> statement.bindText(index + 1, status) }
                val rows = ArrayList<ConversationParticipantStatusEntity>()
                while (statement.step()) {
                    rows.add(readParticipantStatus(statement))
                }
                rows
            } finally {
                statement.close()
            }
        }

    /**
     * One row per conversationId: a second call for the same conversation replaces its earlier
     * row, and agentEnabled is stored as 1 or 0.
     */
    override suspend fun insertConversationAgentStatus(agentStatus: ConversationAgentStatus) =
        execute("INSERT OR REPLACE INTO `conversation_agent_status` (`conversationId`,`agentEnabled`) VALUES (?,?)") {
            bindText(1, agentStatus.conversationId)
            bindLong(2, if (agentStatus.agentEnabled) 1L else 0L)
        }

    /**
     * Deleting an absent id changes nothing and raises no error. Observers of this id then receive
     * null from observeConversation.
     */
    override suspend fun deleteConversationById(id: String) = execute("DELETE FROM conversation WHERE id = ?") {
        bindText(1, id)
    }

    /**
     * Nothing to bind because the statement has no placeholders.
     */
    override suspend fun deleteAll() = execute("DELETE FROM `conversation`") {}

    override fun searchPhoneNumberConversations(query: String, phoneNumberId: String, limit: Int, offset: Int): Flow<List<ConversationEntity>> =
        // The stripped query (first placeholder), the phone number id, the body and name queries, LIMIT, OFFSET.
        searchConversations(PHONE_SEARCH, query, phoneNumberId, query, query, limit = limit, offset = offset)

    /**
     * Two texts, the direct number id and then the query, so LIMIT and OFFSET take placeholders 3
     * and 4.
     */
    override fun searchTeamConversations(directNumberId: String, query: String, limit: Int, offset: Int): Flow<List<ConversationEntity>> =
        searchConversations(TEAM_SEARCH, directNumberId, query, limit = limit, offset = offset)

    /**
     * The texts fill placeholders 1 to n in order, and limit and offset go to n+1 and n+2: the
     * phone search passes 4 texts, so LIMIT is 5 and OFFSET is 6. The flow watches activity and
     * conversation, the two tables both searches read.
     */
    private fun searchConversations(sql: String, vararg texts: String, limit: Int, offset: Int): Flow<List<ConversationEntity>> =
        createFlow(database, false, arrayOf("activity", "conversation")) { connection ->
            val statement = connection.prepare(sql)
            try {
                texts.forEachIndexed { index, text -> statement.bindText(index + 1, text) }
                statement.bindLong(texts.size + 1, limit.toLong())
                statement.bindLong(texts.size + 2, offset.toLong())
                val conversations = ArrayList<ConversationEntity>()
                // Each row is one matched activity: its conversation comes back with that activity
                // as the last one (as a deep-search hit does, ConversationEntity.merge).
                while (statement.step()) {
                    // A NULL activity creation time yields a null lastActivityAt rather than an
                    // empty string.
                    val activityAt = getColumnIndexOrThrow(statement, "activityCreatedAt")
                    // The query groups by activity id, so a conversation with several matching
                    // activities appears once per match, each copy carrying a different last
                    // activity.
                    conversations.add(readConversation(statement).copy(
                        lastActivityId = statement.getText(getColumnIndexOrThrow(statement, "activityId")),
                        lastActivityAt = if (statement.isNull(activityAt)) null else statement.getText(activityAt),
                    ))
                }
                conversations
            } finally {
                statement.close()
            }
        }

    /**
     * Runs the statement with a single step and discards any result row, inside a write
     * transaction. The block returns Unit, so the suspending DAO methods built on it return Unit.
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
     * Index order follows the insert column list. The update adapter reuses this function and then
     * binds only the WHERE id at 19.
     */
    private fun bindConversation(statement: SQLiteStatement, entity: ConversationEntity) {
        fun bindTextOrNull(index: Int, value: String?) =
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        statement.bindText(1, entity.id)
        bindTextOrNull(2, entity.lastActivityId)
        bindTextOrNull(3, entity.lastActivityAt)
        bindTextOrNull(4, entity.deletedAt)
        statement.bindText(5, entity.createdAt)
        statement.bindText(6, entity.updatedAt)
        bindTextOrNull(7, entity.snoozedUntil)
        bindTextOrNull(8, entity.mutedUntil)
        // The unread map is stored as a single text column produced by the converter.
        statement.bindText(9, StringBooleanMapConverter.encodeStringBooleanMap(entity.unreadActivities))
        statement.bindLong(10, entity.unreadCount.toLong())
        statement.bindText(11, entity.userId)
        bindTextOrNull(12, entity.phoneNumberId)
        bindTextOrNull(13, entity.directNumberId)
        bindTextOrNull(14, entity.sid)
        bindTextOrNull(15, entity.phoneNumber)
        bindTextOrNull(16, entity.name)
        // Booleans are stored as integers 0 or 1.
        statement.bindLong(17, if (entity.isLocalDraft) 1L else 0L)
        statement.bindLong(18, if (entity.isLikelySpam) 1L else 0L)
    }

    /**
     * Columns are found by name rather than position, so the same reader handles SELECT * and the
     * search rows that carry extra activity columns. A missing column throws, and a NULL id fails
     * on the non-null assertion. NULL createdAt, updatedAt and userId become empty strings.
     */
    internal fun readConversation(statement: SQLiteStatement): ConversationEntity {
        fun text(name: String): String? {
            val index = getColumnIndexOrThrow(statement, name)
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        fun long(name: String): Long = statement.getLong(getColumnIndexOrThrow(statement, name))
        return ConversationEntity(
            id = text("id")!!,
            lastActivityId = text("lastActivityId"),
            lastActivityAt = text("lastActivityAt"),
            deletedAt = text("deletedAt"),
            createdAt = text("createdAt").orEmpty(),
            updatedAt = text("updatedAt").orEmpty(),
            snoozedUntil = text("snoozedUntil"),
            mutedUntil = text("mutedUntil"),
            unreadActivities = StringBooleanMapConverter.parseStringBooleanMap(text("unreadActivities")),
            // The count and the flags read NULL as 0.
            unreadCount = long("unreadCount").toInt(),
            userId = text("userId").orEmpty(),
            phoneNumberId = text("phoneNumberId"),
            directNumberId = text("directNumberId"),
            sid = text("sid"),
            phoneNumber = text("phoneNumber"),
            name = text("name"),
            isLocalDraft = long("isLocalDraft") != 0L,
            isLikelySpam = long("isLikelySpam") != 0L,
        )
    }

    /**
     * conversationId and userId must be non-null or the assertion throws, while the other fields
     * may be NULL.
     */
    private fun readParticipantStatus(statement: SQLiteStatement): ConversationParticipantStatusEntity {
        fun text(name: String): String? {
            val index = getColumnIndexOrThrow(statement, name)
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        return ConversationParticipantStatusEntity(
            conversationId = text("conversationId")!!,
            userId = text("userId")!!,
            groupId = text("groupId"),
            email = text("email"),
            role = text("role"),
            firstName = text("firstName"),
            lastName = text("lastName"),
            phoneNumberId = text("phoneNumberId"),
            effectiveAt = text("effectiveAt"),
            status = text("status"),
        )
    }

    private companion object {
        /**
         * Although the join is LEFT, the WHERE on conversation.directNumberId drops activities
         * with no matching conversation, so readConversation receives a non-null id. Conversations
         * without a lastActivityId are left out, and matching is on the message body only.
         */
        const val TEAM_SEARCH = "\n        SELECT \n            conversation.*, \n            activity.id as activityId, \n            activity.type as activityType, \n            activity.status as activityStatus, \n            activity.`to` as activityTo, \n            activity.`from` as activityFrom, \n            activity.direction as activityDirection, \n            activity.body as activityBody, \n            activity.createdBy as activityCreatedBy, \n            activity.createdAt as activityCreatedAt, \n            activity.updatedAt as activityUpdatedAt \n        FROM activity\n        LEFT JOIN conversation ON conversation.id = activity.conversationId\n        WHERE conversation.directNumberId = ?\n        AND activity.body LIKE '%' || ? || '%'\n        AND conversation.deletedAt IS NULL\n        AND conversation.lastActivityId IS NOT NULL\n        GROUP BY activity.id\n        ORDER BY activity.createdAt DESC\n        LIMIT ? OFFSET ?\n      "

        /**
         * The first placeholder is stripped of parentheses, dashes and spaces: (212) 555-0100
         * becomes 2125550100 and is compared with phoneNumber, but only for conversations whose
         * directNumberId is NULL. The body and name comparisons use the query as typed.
         */
        const val PHONE_SEARCH = "\n        SELECT \n            conversation.*, \n            activity.id as activityId, \n            activity.type as activityType, \n            activity.status as activityStatus, \n            activity.`to` as activityTo, \n            activity.`from` as activityFrom, \n            activity.direction as activityDirection, \n            activity.body as activityBody, \n            activity.createdBy as activityCreatedBy, \n            activity.createdAt as activityCreatedAt, \n            activity.updatedAt as activityUpdatedAt,\n            REPLACE(REPLACE(REPLACE(REPLACE(?, '(', ''), ')', ''), '-', ''), ' ', '') as normalised_query\n        FROM activity\n        LEFT JOIN conversation ON conversation.id = activity.conversationId\n        WHERE conversation.phoneNumberId = ?\n        AND (\n                activity.body LIKE '%' || ? || '%' OR \n                conversation.name LIKE '%' || ? || '%' OR\n                (\n                    conversation.directNumberId IS NULL AND\n                    conversation.phoneNumber LIKE '%' || normalised_query || '%'\n                )\n        )\n        AND conversation.deletedAt IS NULL\n        AND conversation.lastActivityId IS NOT NULL\n        GROUP BY activity.id\n        ORDER BY activity.createdAt DESC\n        LIMIT ? OFFSET ?\n      "
    }
}
