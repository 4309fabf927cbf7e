/*
 * Handles a scheduled-message socket event by converting its message with toScheduledMessage and
 * inserting the result into the batch processor's conversation repository.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.data.implementation.repository.toScheduledMessage
import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
internal class ScheduledMessageUpdateHandler(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor,
) {
    suspend operator fun invoke(scope: ServiceContext) {
        val localSource = processor.conversationRepository
        // The cast throws if this handler gets any other event type.
        val scheduledMessage = event as SocketEvent.Communication.ScheduledMessageUpdate

        localSource.insertScheduledMessage(
            scope = scope,
            scheduledMessage = scheduledMessage.message.toScheduledMessage(),
        )
    }
}
