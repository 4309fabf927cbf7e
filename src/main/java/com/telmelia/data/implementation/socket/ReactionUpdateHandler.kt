/*
 * Handles a reaction-update socket event by mapping its payload to a ReactionEntity and inserting
 * it into the batch processor's conversation repository. The event is dropped when it has no
 * activity id or when that activity is not yet cached.
 */
package com.telmelia.data.implementation.socket

import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ReactionEntity

/**
 * Stores a reaction received over the socket, provided its activity
 * is already present in the local cache.
 */
internal class ReactionUpdateHandler(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor,
) {
    suspend operator fun invoke(scope: ServiceContext) {
        val localSource = processor.conversationRepository
        val payload = (event as SocketEvent.Communication.ReactionUpdate).reaction
        // A null activity id ends the handler silently, with no log entry.
        val activityId = payload.activityId ?: return
        // Avoid attaching reactions to activities absent from the local cache.
        val activity = localSource.observeActivity(scope, activityId).firstOrNull()
        // Only the first value emitted by the activity flow is checked. When it is null, or the
        // flow ends empty, the full event is logged and nothing is stored.
        if (activity == null) {
            AppLogger.logWarning("Received reaction for missing activity") {
                event.toString()
            }
            return
        }
        val reaction = ReactionEntity(
            id = payload.id,
            userId = payload.userId,
            activityId = activityId,
            commentId = payload.commentId,
            body = payload.body,
            createdAt = payload.createdAt,
            updatedAt = payload.updatedAt,
        )
        localSource.insertReaction(
            context = scope,
            reaction = reaction,
        )
    }
}
