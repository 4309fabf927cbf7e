/*
 * Handles a comment-delete socket event by removing that comment, by id, from the batch
 * processor's conversation repository.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
internal class ActivityCommentDeleteHandler(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor,
) {
    suspend operator fun invoke(scope: ServiceContext) {

        val localSource = processor.conversationRepository

        // The cast throws ClassCastException if this handler was built with any other event type.
        val activityComment = (event as SocketEvent.Communication.ActivityCommentDelete).comment

        localSource.deleteComment(
            scope = scope,
            activityCommentId = activityComment.id,
        )
    }
}
