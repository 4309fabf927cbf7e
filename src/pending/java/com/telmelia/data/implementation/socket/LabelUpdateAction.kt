package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import unnamed.CallLabelApiEntity
import com.telmelia.network.api.model.socket.SocketEvent
internal class LabelUpdateAction(
	private val processor: SocketEventBatchProcessor,
	private val action: SocketEvent,
) {

	suspend operator fun invoke(accountId: ServiceContext) {
		val label = (action as SocketEvent.Communication.LabelUpdate).label
		// The entity takes accountId from the label itself, while the upsert is scoped by the
		// parameter; nothing checks that they match.
		processor.conversationRepository.upsertCallLabels(
			accountId = accountId,
			callLabels = listOf(
				CallLabelApiEntity(
					accountId = label.accountId,
					callLabelId = label.id,
					faColor = label.faColor,
					name = label.name,
					createdAt = label.createdAt,
					updatedAt = label.updatedAt,
					changeLogCursor = label.changeLogCursor,
				)
			)
		)
	}
}
