/*
 * Upserts a single call label from a label-update socket event by copying each field of the
 * event's label into a call label API entity.
 */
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
		// The label goes to the repository as a one-element list. The event must be a LabelUpdate,
		// or the cast above throws ClassCastException.
		processor.conversationRepository.upsertCallLabels(
			accountId,
			listOf(
				CallLabelApiEntity(
					id = label.id,
					name = label.name,
					description = label.description,
					emoji = label.emoji,
					phoneNumberId = label.phoneNumberId,
					archivedAt = label.archivedAt,
					updatedAt = label.updatedAt,
				)
			)
		)
	}
}
