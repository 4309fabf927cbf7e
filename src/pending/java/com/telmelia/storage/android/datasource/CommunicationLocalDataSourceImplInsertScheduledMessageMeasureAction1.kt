/*
 * Turns one ScheduledMessage into three sets of rows: one message entity, one MessagePartEntity
 * per part, and one RecipientEntity per recipient. All three go with the scheduled-message DAO
 * into a ScheduledMessageWriteCallable, which is handed with the DAO's database to a_2.b.
 */
package com.telmelia.storage.android.datasource

import dao.ScheduledMessageWriteCallable
import domain.ScheduledMessage
import entity.MessagePartEntity
import entity.RecipientEntity
import mappers.toScheduledMessageEntity
import measurement.RequestContext

class CommunicationLocalDataSourceImplInsertScheduledMessageMeasureAction1(
    val scheduledMessage: ScheduledMessage,
    val dataSource: CommunicationLocalDataSourceImpl
) {
    suspend operator fun invoke(scope: RequestContext) {
        val schedMsg = scheduledMessage
        // The single converted message is wrapped in a one-element list, matching the list form
        // the callable takes alongside the part and recipient lists.
        val messageEntity = schedMsg.toScheduledMessageEntity().let { listOf(it) }
        val parts =
            schedMsg.parts.map {
                MessagePartEntity(
                    it.id,
                    it.index,
                    it.type,
                    it.mediaUrl,
                    it.text
                )
            }
        // Each recipient row carries schedMsg.id, which links it back to this message; an empty
        // recipients list yields no recipient rows.
        val schedMessageEntities =
            schedMsg.recipients.map {
                RecipientEntity(it, schedMsg.id)
            }

        val scheduledMessageDao = dataSource.scheduledMessageDao
        val callable = ScheduledMessageWriteCallable(
            scheduledMessageDao,
            messageEntity,
            parts,
            schedMessageEntities,
            3
        )
        androidx.room.a_2.b(scheduledMessageDao.db, callable)
    }
}
