package com.telmelia.storage.room.dao

import androidx.collection.ArrayMap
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

/** The name the transaction body's receiver is written under: the DAO class itself. */
typealias ScheduledMessageDao_Impl = ScheduledMessageDao

/**
 * Stores the messages with their media and recipients, replacing rows with the same ids. Messages
 * go first: media and recipient rows reference them.
 */
suspend fun ScheduledMessageDao.insertScheduledMessages(
    messages: List<ScheduledMessageEntity>,
    media: List<ScheduledMessageMediaEntity>,
    recipients: List<ScheduledMessageRecipient>,
) = performSuspending(database, false, true) { connection -> insertRows(connection, messages, media, recipients) }

/** Inserts the messages, then the media and recipients that reference them, on [connection]. */
internal fun ScheduledMessageDao.insertRows(
    connection: SQLiteConnection,
    messages: List<ScheduledMessageEntity>,
    media: List<ScheduledMessageMediaEntity>,
    recipients: List<ScheduledMessageRecipient>,
) {
    memberMapper.insert(connection, messages)
    presenceMapper.insert(connection, media)
    mediaMapper.insert(connection, recipients)
}

/** The conversation's scheduled messages, the soonest to send first. */
fun ScheduledMessageDao.observeScheduledMessages(conversationId: String): Flow<List<ScheduledMessageEntity>> =
    createFlow(database, false, arrayOf("scheduled_message")) { connection ->
        val statement = connection.prepare("SELECT * FROM scheduled_message WHERE conversationId = ? ORDER BY sendAt")
        try {
            statement.bindText(1, conversationId)
            buildList { while (statement.step()) add(readMessage(statement)) }
        } finally {
            statement.close()
        }
    }

/** The scheduled message with this id, or null. */
fun ScheduledMessageDao.observeScheduledMessage(id: String): Flow<ScheduledMessageEntity?> =
    createFlow(database, false, arrayOf("scheduled_message")) { connection ->
        val statement = connection.prepare("SELECT * FROM scheduled_message WHERE id = ?")
        try {
            statement.bindText(1, id)
            if (statement.step()) readMessage(statement) else null
        } finally {
            statement.close()
        }
    }

/** The numbers the message goes to, read by [ScheduledMessageDao.loadScheduledMessageRecipients]. */
fun ScheduledMessageDao.observeRecipients(messageId: String): Flow<List<ScheduledMessageRecipient>> =
    createFlow(database, false, arrayOf("scheduled_message_to")) { connection ->
        val recipients = ArrayMap<String, ArrayList<ScheduledMessageRecipient>>(1)
        recipients[messageId] = ArrayList()
        loadScheduledMessageRecipients(connection, recipients)
        recipients.getValue(messageId)
    }

/** The message's media, read by [ScheduledMessageDao.loadScheduledMessageMedia]. */
fun ScheduledMessageDao.observeMedia(messageId: String): Flow<List<ScheduledMessageMediaEntity>> =
    createFlow(database, false, arrayOf("scheduled_message_media")) { connection ->
        val media = ArrayMap<String, ArrayList<ScheduledMessageMediaEntity>>(1)
        media[messageId] = ArrayList()
        loadScheduledMessageMedia(connection, media)
        media.getValue(messageId)
    }

/** Removes the message with its media and recipients; returns how many messages went. */
suspend fun ScheduledMessageDao.deleteScheduledMessageById(id: String): Int =
    performSuspending(database, false, true) { connection ->
        execute(connection, "DELETE FROM scheduled_message WHERE id = ?") { bindText(1, id) }
        getTotalChangedRows(connection)
    }

/** Removes every scheduled message of the phone number. */
suspend fun ScheduledMessageDao.deleteScheduledMessagesByPhoneNumberId(phoneNumberId: String) =
    performSuspending(database, false, true) { connection ->
        execute(connection, "DELETE FROM scheduled_message WHERE phoneNumberId = ?") { bindText(1, phoneNumberId) }
    }

/** Runs [sql] once on [connection], its parameters bound by [bind]. */
internal fun execute(connection: SQLiteConnection, sql: String, bind: SQLiteStatement.() -> Unit) {
    val statement = connection.prepare(sql)
    try {
        statement.bind()
        statement.step()
    } finally {
        statement.close()
    }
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
