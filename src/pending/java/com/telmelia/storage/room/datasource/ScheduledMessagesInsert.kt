/*
 * Converts scheduled-message API entities into message, media and recipient-tag records, then
 * replaces the account's stored scheduled messages with them in one DAO call. Media and tags are
 * flattened across all messages and linked back to their message by id.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first

internal suspend fun DbScope.insertScheduledMessages(
    scheduledMessages: List<ScheduledMessageApiEntity>,
    dataSource: CommunicationLocalDataSourceImpl,
    accountId: String
) {
    val messagesTable: List<ScheduledMessage> = scheduledMessages.map { it.toRecord() }
    val mediaTable: List<ScheduledMessageMediaEntity> = scheduledMessages
        .map { m ->
            m.media.map { media ->
                ScheduledMessageMediaEntity(
                    id = media.mediaId.orEmpty(),
                    messageId = m.id,
                    name = media.name,
                    type = media.type,
                    url = media.url
                )
            }
        }
        .flatten()
    // Each recipient in a message's list becomes its own tag row, so a message with two recipients
    // yields two rows.
    val to = scheduledMessages.map { m ->
        m.to.map { ScheduledMessageTag(tag = it, scheduledMessageId = m.id) }
    }.flatten()
    val transaction =
        ScheduledMessageTransaction(scheduledMessages = messagesTable, media = mediaTable, to = to)
    // Suspends until the observed database state emits, then writes to that database.
    val database: OpenPhoneDatabase = dataSource.roomDatabase.observeState().first()
    (database.scheduledMessageDao() as ScheduledMessageDao).replaceAll(
        accountId,
        transaction.scheduledMessages,
        transaction.media,
        transaction.to
    )
}
