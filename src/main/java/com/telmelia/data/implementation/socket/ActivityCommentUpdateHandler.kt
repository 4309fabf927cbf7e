package com.telmelia.data.implementation.socket

import unnamed.ActivityComment
import unnamed.toEnrichment
import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
/**
 * Stores an updated activity comment and its media in the local cache.
 */
internal class ActivityCommentUpdateHandler(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor,
) {
    suspend operator fun invoke(scope: ServiceContext) {
        val localSource = processor.conversationRepository
        // The cast throws if the event is not an ActivityCommentUpdate. Status is always stored as
        // "completed", whatever the payload holds, and enrichment stays null when the payload has
        // none.
        val payload = (event as SocketEvent.Communication.ActivityCommentUpdate).comment
        // The comment row only: its media waits on a comment media store in the build.
        localSource.insertComment(
            scope = scope,
            comment = ActivityComment(
                id = payload.id,
                activityId = payload.activityId,
                userId = payload.userId,
                status = "completed",
                createdAt = payload.createdAt,
                updatedAt = payload.updatedAt,
                body = payload.body,
                enrichment = payload.enrichment?.toEnrichment(),
            ),
        )
    }
}
