/*
 * Deletes a reaction optimistically by removing it locally first and then asking the repository to
 * delete it on the server. Success gives DeleteReactionSuccess. A SocketTimeoutException leaves
 * the local removal in place and gives DeleteReactionTimeout. Any other error saves the entity
 * again and gives DeleteReactionFailure.
 */
package com.telmelia.domain.implementation.usecase.reaction

import java.net.SocketTimeoutException

import com.telmelia.common.logger.Logger
import core.ErrorResult
import core.SuccessResult
import entity.ReactionEntity
import reactions.DeleteReactionFailure
import reactions.DeleteReactionSuccess
import reactions.DeleteReactionTimeout
import repository.CommunicationRepository
import tracing.RequestContext

internal suspend fun deleteReaction(
    conversationRepository: CommunicationRepository,
    reactionEntity: ReactionEntity,
    context: RequestContext
) = run {
    // The whole entity is taken rather than only its id, because the failure branch needs all its
    // fields to restore the local row.
    conversationRepository.deleteReactionLocally(context = context, reactionId = reactionEntity.reactionId)

    val result = conversationRepository.deleteReaction(context, reactionEntity.reactionId)
    when (result) {
        is SuccessResult -> DeleteReactionSuccess
        is ErrorResult -> {
            Logger.error("Error when deleting reaction. Message = ${result.message}", result.throwable)
            // On a timeout the reaction stays removed locally.
            if (result.throwable is SocketTimeoutException) {
                DeleteReactionTimeout
            } else {
                // Put the locally removed reaction back, since the server still has it.
                conversationRepository.saveReaction(context = context, entry = reactionEntity)

                DeleteReactionFailure
            }
        }
    }
}
