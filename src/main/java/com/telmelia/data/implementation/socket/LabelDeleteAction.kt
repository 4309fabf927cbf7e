/*
 * Deletes one call label named by a label-delete socket event, passing its id to the repository as
 * a one-item list.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
internal class LabelDeleteAction(
	private val processor: SocketEventBatchProcessor,
	private val action: SocketEvent,
) {

	suspend operator fun invoke(accountId: ServiceContext) {
		processor.conversationRepository.deleteCallLabels(
			accountId,
			listOf((action as SocketEvent.Communication.LabelDelete).id),
		)
	}
}
