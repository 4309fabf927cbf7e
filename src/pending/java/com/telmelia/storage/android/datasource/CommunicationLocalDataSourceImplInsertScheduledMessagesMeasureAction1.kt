/*
 * Batch form of the scheduled-message insert. Every message is converted, and all parts and
 * recipients are flattened into two lists. These go with conversationId and the DAO into a
 * ScheduledMessagesInsertCallable, run through a_2.d rather than the a_2.b used by the
 * single-message action.
 */
package com.telmelia.storage.android.datasource

import dao.ScheduledMessagesInsertCallable
import domain.ScheduledMessage
import entity.MessagePartEntity
import entity.RecipientEntity
import mappers.toScheduledMessageEntity
import measurement.RequestContext

class CommunicationLocalDataSourceImplInsertScheduledMessagesMeasureAction1(
    val scheduledMessages: List<ScheduledMessage>,
    val dataSource: CommunicationLocalDataSourceImpl,
    val conversationId: String
) {
    suspend operator fun invoke(scope: RequestContext) {
        val messageEntities = scheduledMessages.map { it.toScheduledMessageEntity() }
        // map followed by flatten merges the parts of every message into one list in message
        // order; for example, messages with 2 and 3 parts give 5 part entities, none given a
        // message id here.
        val partEntities = scheduledMessages.map {
            it.parts.map { part ->
                MessagePartEntity(
                    part.id,
                    part.index,
                    part.type,
                    part.mediaUrl,
                    part.text
                )
            }
        }.flatten()
        // Recipients are flattened the same way, but each keeps its owning message's id in
        // scheduledMessageId, so rows from different messages stay distinguishable after
        // flattening.
        val recipientEntities = scheduledMessages.map {
            it.recipients.map { recipient ->
                RecipientEntity(
                    other = recipient,
                    scheduledMessageId = it.id
                )
            }
        }.flatten()
        val scheduledMessageDao = dataSource.scheduledMessageDao
        // conversationId reaches the callable only here; no entity built above stores it. An empty
        // input list gives three empty lists.
        val callable = ScheduledMessagesInsertCallable(
            scheduledMessageDao,
            conversationId,
            messageEntities,
            partEntities,
            recipientEntities
        )
        androidx.room.a_2.d(scheduledMessageDao.db, callable)
    }
}
