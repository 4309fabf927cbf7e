package com.telmelia.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.ScheduledMessageEntity
import unnamed.ScheduledMessageMediaEntity
import unnamed.ScheduledMessageRecipient

class ScheduledMessageDao_Impl(val database: RoomDatabase) : ScheduledMessageDao {

    private val messageInsertAdapter = object : EntityInsertAdapter<ScheduledMessageEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `scheduled_message` (`id`,`conversationId`,`createdAt`,`updatedAt`,`sendAt`,`sendAttempts`,`terminalCondition`,`timeZone`,`userId`,`activityId`,`directNumberId`,`phoneNumberId`,`body`,`cancelReason`,`cancelledAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ScheduledMessageEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.conversationId)
            statement.bindText(3, entity.createdAt)
            statement.bindText(4, entity.updatedAt)
            statement.bindText(5, entity.sendAt)
            statement.bindLong(6, entity.sendAttempts.toLong())
            statement.bindText(7, entity.terminalCondition)
            statement.bindTextOrNull(8, entity.timeZone)
            statement.bindText(9, entity.userId)
            statement.bindText(10, entity.activityId)
            statement.bindTextOrNull(11, entity.directNumberId)
            statement.bindTextOrNull(12, entity.phoneNumberId)
            statement.bindTextOrNull(13, entity.body)
            statement.bindTextOrNull(14, entity.cancelReason)
            statement.bindTextOrNull(15, entity.cancelledAt)
        }
    }

    private val mediaInsertAdapter = object : EntityInsertAdapter<ScheduledMessageMediaEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `scheduled_message_media` (`id`,`messageId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ScheduledMessageMediaEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.messageId)
            statement.bindTextOrNull(3, entity.name)
            statement.bindTextOrNull(4, entity.type)
            statement.bindText(5, entity.url)
        }
    }

    private val recipientInsertAdapter = object : EntityInsertAdapter<ScheduledMessageRecipient>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `scheduled_message_to` (`phoneNumber`,`messageId`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ScheduledMessageRecipient) {
            statement.bindText(1, entity.phoneNumber)
            statement.bindText(2, entity.messageId)
        }
    }

    override suspend fun insertScheduledMessages(
        messages: List<ScheduledMessageEntity>,
        media: List<ScheduledMessageMediaEntity>,
        recipients: List<ScheduledMessageRecipient>,
    ) = performSuspending(database, false, true) { connection ->
        insertAll(connection, messages, media, recipients)
    }

    override suspend fun replaceAll(
        userId: String,
        messages: List<ScheduledMessageEntity>,
        media: List<ScheduledMessageMediaEntity>,
        recipients: List<ScheduledMessageRecipient>,
    ) = performSuspending(database, false, true) { connection ->
        // The media and recipient rows of the deleted messages go with them (ON DELETE CASCADE).
        execute(connection, "DELETE FROM scheduled_message WHERE userId = ?") { bindText(1, userId) }
        insertAll(connection, messages, media, recipients)
    }

    private fun insertAll(
        connection: SQLiteConnection,
        messages: List<ScheduledMessageEntity>,
        media: List<ScheduledMessageMediaEntity>,
        recipients: List<ScheduledMessageRecipient>,
    ) {
        // Messages first: media and recipient rows reference them.
        messageInsertAdapter.insert(connection, messages)
        mediaInsertAdapter.insert(connection, media)
        recipientInsertAdapter.insert(connection, recipients)
    }

    override fun observeScheduledMessages(conversationId: String): Flow<List<ScheduledMessageEntity>> =
        createFlow(database, false, arrayOf("scheduled_message")) { connection ->
            val statement = connection.prepare("SELECT * FROM scheduled_message WHERE conversationId = ? ORDER BY sendAt")
            try {
                statement.bindText(1, conversationId)
                buildList { while (statement.step()) add(readMessage(statement)) }
            } finally {
                statement.close()
            }
        }

    override fun observeScheduledMessage(id: String): Flow<ScheduledMessageEntity?> =
        createFlow(database, false, arrayOf("scheduled_message")) { connection ->
            val statement = connection.prepare("SELECT * FROM scheduled_message WHERE id = ?")
            try {
                statement.bindText(1, id)
                if (statement.step()) readMessage(statement) else null
            } finally {
                statement.close()
            }
        }

    override fun observeRecipients(messageId: String): Flow<List<ScheduledMessageRecipient>> =
        createFlow(database, false, arrayOf("scheduled_message_to")) { connection ->
            val statement = connection.prepare("SELECT `phoneNumber`,`messageId` FROM `scheduled_message_to` WHERE `messageId` = ?")
            try {
                statement.bindText(1, messageId)
                buildList { while (statement.step()) add(ScheduledMessageRecipient(statement.getText(0), statement.getText(1))) }
            } finally {
                statement.close()
            }
        }

    override fun observeMedia(messageId: String): Flow<List<ScheduledMessageMediaEntity>> =
        createFlow(database, false, arrayOf("scheduled_message_media")) { connection ->
            val statement = connection.prepare("SELECT `id`,`messageId`,`name`,`type`,`url` FROM `scheduled_message_media` WHERE `messageId` = ?")
            try {
                statement.bindText(1, messageId)
                buildList {
                    while (statement.step()) {
                        add(ScheduledMessageMediaEntity(statement.getText(0), statement.getText(1),
                            if (statement.isNull(2)) null else statement.getText(2),
                            if (statement.isNull(3)) null else statement.getText(3), statement.getText(4)))
                    }
                }
            } finally {
                statement.close()
            }
        }

    override suspend fun deleteScheduledMessageById(id: String): Int =
        performSuspending(database, false, true) { connection ->
            execute(connection, "DELETE FROM scheduled_message WHERE id = ?") { bindText(1, id) }
            getTotalChangedRows(connection)
        }

    override suspend fun deleteScheduledMessagesByPhoneNumberId(phoneNumberId: String) =
        performSuspending(database, false, true) { connection ->
            execute(connection, "DELETE FROM scheduled_message WHERE phoneNumberId = ?") { bindText(1, phoneNumberId) }
        }

    private fun execute(connection: SQLiteConnection, sql: String, bind: SQLiteStatement.() -> Unit) {
        val statement = connection.prepare(sql)
        try {
            statement.bind()
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindText(index, value)
    }

    private fun readMessage(statement: SQLiteStatement): ScheduledMessageEntity {
        fun text(name: String): String? {
            val index = getColumnIndexOrThrow(statement, name)
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        return ScheduledMessageEntity(
            id = text("id")!!,
            conversationId = text("conversationId")!!,
            createdAt = text("createdAt")!!,
            updatedAt = text("updatedAt")!!,
            sendAt = text("sendAt")!!,
            sendAttempts = statement.getLong(getColumnIndexOrThrow(statement, "sendAttempts")).toInt(),
            terminalCondition = text("terminalCondition")!!,
            timeZone = text("timeZone"),
            userId = text("userId")!!,
            activityId = text("activityId")!!,
            directNumberId = text("directNumberId"),
            phoneNumberId = text("phoneNumberId"),
            body = text("body"),
            cancelReason = text("cancelReason"),
            cancelledAt = text("cancelledAt"),
        )
    }
}
