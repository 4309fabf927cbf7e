/*
 * Turns a comment-update socket event into a local ActivityComment and its media rows, and writes
 * both through the batch processor's conversation repository. The comment is stored first, then
 * each media item is keyed to the comment's id.
 */
package com.telmelia.data.implementation.socket

import unnamed.ActivityComment
import unnamed.ActivityCommentMediaEntity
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
        // Throws ClassCastException if this handler is paired with any other event type.
        val payload = (event as SocketEvent.Communication.ActivityCommentUpdate).comment
        // Status is always written as "completed", whatever the payload holds. Enrichment stays
        // null when the payload has none.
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
        // Missing media becomes an empty list.
        localSource.insertCommentMedia(
            scope = scope,
            media = payload.media?.map { ActivityCommentMediaEntity(it.id, payload.id, it.name, it.type, it.url) } ?: emptyList(),
        )
    }
}
