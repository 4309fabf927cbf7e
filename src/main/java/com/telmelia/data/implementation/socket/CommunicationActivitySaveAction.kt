/*
 * Stores one communication activity from a socket event by converting it into an activity entity,
 * its reaction entities and its call status entity.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.toActivityEntity
import unnamed.toCallStatusEntity
import unnamed.toReactionEntities

internal class CommunicationActivitySaveAction(
	private val processor: SocketEventBatchProcessor,
	private val action: SocketEvent,
) {

	suspend operator fun invoke(accountId: ServiceContext) {
		// The action must be an ActivityUpdate; any other SocketEvent throws ClassCastException
		// here.
		val activity = (action as SocketEvent.Communication.ActivityUpdate).activity
		// The activity, its reactions and its call status are all passed to the account in a
		// single insertActivity call.
		processor.conversationRepository.insertActivity(
			accountId,
			activity.toActivityEntity(),
			activity.toReactionEntities(),
			activity.toCallStatusEntity(),
		)
	}
}
