/*
 * Removes a scheduled message for the account when a scheduled-message-delete socket event
 * arrives, using the message id carried by the event.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
internal class ScheduledMessageDeleteAction(
	private val processor: SocketEventBatchProcessor,
	private val action: SocketEvent,
) {

	suspend operator fun invoke(accountId: ServiceContext) {
		// Any other SocketEvent type makes this cast throw ClassCastException.
		val message = (action as SocketEvent.Communication.ScheduledMessageDelete).message
		processor.conversationRepository.deleteScheduledMessage(accountId, message.id)
	}
}
