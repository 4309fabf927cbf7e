/*
 * Converts one scheduled message from its API form into a transaction bundle (the message record,
 * its media rows and one recipient row per phone number) and writes it through the scheduled
 * message DAO. Each media and recipient row carries the message id as scheduledMdId.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope
import unnamed.ScheduledMessageApiEntity
import unnamed.ScheduledMessageMediaEntity
import unnamed.ScheduledMessageRecipient
import unnamed.ScheduledMessageTransaction
import unnamed.toRecord

internal class ScheduledMessageInsert(
    private val scheduledMessage: ScheduledMessageApiEntity,
    private val dataSource: CommunicationLocalDataSourceImpl
) {
    suspend operator fun invoke(transactionScope: DbScope) {
        val message = scheduledMessage.toRecord()
        val id = scheduledMessage.id
        val scheduledMessageTransaction = ScheduledMessageTransaction(
            messages = listOf(message),
            media = scheduledMessage.media.map {
                // orEmpty turns a null mediaId into a string, so this field is never null.
                ScheduledMessageMediaEntity(
                    mediaId = it.mediaId.orEmpty(),
                    scheduledMdId = id,
                    name = it.name,
                    type = it.type,
                    url = it.url
                )
            },
            to = scheduledMessage.to.map { phoneNumber ->
                ScheduledMessageRecipient(
                    phoneNumber = phoneNumber,
                    scheduledMdId = id
                )
            }
        )

        // first() suspends until the database state flow emits, so the insert waits for that
        // database.
        val database = dataSource.roomDatabase.observeState().first()
        val scheduledMessageDao = database.scheduledMessageDao()
        scheduledMessageDao.insertScheduledMessages(scheduledMessageTransaction)
    }
}
