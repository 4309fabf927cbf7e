package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.toActivityResponse

internal class CommunicationActivitySaveAction(
	private val processor: SocketEventBatchProcessor,
	private val action: SocketEvent,
) {

	suspend operator fun invoke(accountId: ServiceContext) {
		// The action must be a SocketSyncEvent; any other SocketEvent throws ClassCastException
		// here.
		processor.conversationRepository.insertActivity(
			accountId = accountId,
			activity = (action as SocketEvent.Communication.ActivityUpdate).activity.toActivityResponse(),
		)
	}
}
