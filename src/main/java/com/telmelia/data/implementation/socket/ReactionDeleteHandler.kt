/*
 * Handles a reaction-delete socket event by deleting the reaction with the payload's id from the
 * batch processor's conversation repository.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
/**
 * Deletes the reaction from the local cache by reaction id.
 */
internal class ReactionDeleteHandler(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor,
) {
    suspend operator fun invoke(scope: ServiceContext) {
        val localSource = processor.conversationRepository
        // The cast throws if this handler receives any other event type.
        val payload = (event as SocketEvent.Communication.ReactionDelete).reaction
        localSource.deleteReaction(
            scope,
            payload.id,
        )
    }
}
