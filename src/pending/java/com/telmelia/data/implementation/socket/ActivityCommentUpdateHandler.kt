package com.telmelia.data.implementation.socket

import unnamed.ActivityCommentApiEntity
import unnamed.ComposeComponents3
import unnamed.ConversionUtils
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
        // Missing media becomes an empty list; the remaining lists start empty.
        localSource.insertComment(
            scope = scope,
            comment = ActivityCommentApiEntity(
                id = payload.id,
                activityId = payload.activityId,
                userId = payload.userId,
                status = "completed",
                createdAt = payload.createdAt,
                updatedAt = payload.updatedAt,
                body = payload.body,
                enrichment = payload.enrichment?.let(ComposeComponents3::convertFromWireSchema),
                media = payload.media?.map(ConversionUtils::toMediaEntity) ?: emptyList(),
                quantityUnits = emptyList(),
                contacts = emptyList(),
            ),
        )
    }
}
