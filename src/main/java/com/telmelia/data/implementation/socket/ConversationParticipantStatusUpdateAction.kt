/*
 * Stores a conversation participant status event about another user. It first looks up the current
 * account's user id and skips events about that user. Otherwise it flattens the event's user and
 * status fields into one participant status entity.
 */
package com.telmelia.data.implementation.socket

import kotlinx.coroutines.flow.firstOrNull
import unnamed.ServiceContext
import unnamed.ConversationParticipantStatusEntity
import com.telmelia.network.api.model.socket.SocketEvent
internal class ConversationParticipantStatusUpdateAction(
	private val processor: SocketEventBatchProcessor,
	private val action: SocketEvent,
) {

	suspend operator fun invoke(accountId: ServiceContext) {
		// Only the first value emitted by the account flow is taken. If the flow emits none, the
		// id is null and the check below matches nothing unless the event's user id is also null.
		val currentUserId = (processor.contactRepository.observeAccount(accountId).firstOrNull())?.id
		val status = action as SocketEvent.Communication.ConversationParticipantStatus
		// Status updates about the current user are not stored.
		if (status.user.id == currentUserId) {
			return
		}
		// The status name and effective time come from the nested status object. The entity is
		// wrapped in a one-element list because the repository call takes a list.
		processor.conversationRepository.insertConversationParticipantStatuses(
			accountId = accountId,
			statuses = listOf(
				ConversationParticipantStatusEntity(
					conversationId = status.conversationId,
					userId = status.user.id,
					groupId = status.user.groupId,
					email = status.user.email,
					role = status.user.role,
					firstName = status.user.firstName,
					lastName = status.user.lastName,
					phoneNumberId = status.user.phoneNumberId,
					effectiveAt = status.status.effectiveAt,
					status = status.status.name,
				)
			)
		)
	}
}
