/*
 * Adds a reaction optimistically: it builds a ReactionEntity with a fresh id and a timestamp from
 * the given clock, saves it locally, then posts it through the repository. Success gives
 * AddReactionSuccess. A socket timeout keeps the local entry and gives AddReactionTimeout. Any
 * other error removes the local entry and gives AddReactionFailure.
 */
package com.telmelia.domain.implementation.usecase.reaction

import java.net.SocketTimeoutException
import java.time.Clock
import java.time.Instant

import com.telmelia.common.logger.Logger
import core.ErrorResult
import core.ReactionIdGenerator
import core.SuccessResult
import dates.InstantParser
import entity.ReactionEntity
import reactions.AddReactionFailure
import reactions.AddReactionSuccess
import reactions.AddReactionTimeout
import repository.CommunicationRepository
import tracing.RequestContext

internal suspend fun ReactionIdGenerator.addReaction(
    id: String,
    clock: Clock,
    entityId: String,
    type: String,
    key: String?,
    conversationRepository: CommunicationRepository,
    context: RequestContext
) = run {
    val reactionId = newReactionId()
    // Reading the time from the supplied Clock rather than the system clock makes createdAt depend
    // only on that clock.
    val now = InstantParser.format(Instant.now(clock))
    // The parameters map across as written: id becomes entityKey, the nullable key becomes
    // conversationId and type becomes participantId.
    val reactionEntity = ReactionEntity(
        reactionId = reactionId,
        entityId = entityId,
        entityKey = id,
        conversationId = key,
        participantId = type,
        createdAt = now,
        deletedAt = null,
    )

    // Saving before posting makes the reaction appear locally while the request runs, and the
    // shared reactionId lets the rollback below find it.
    conversationRepository.saveReaction(
        context = context,
        entry = reactionEntity
    )
    val result = conversationRepository.postReaction(
        context,
        reactionId,
        entityId,
        reactionEntity.conversationId,
        reactionEntity.participantId,
    )

    when (result) {
        is SuccessResult -> AddReactionSuccess
        is ErrorResult -> {
            Logger.error("Error when sending reaction. Message = ${result.message}", result.throwable)
            // On a timeout the local entry is left in place, not rolled back.
            if (result.throwable is SocketTimeoutException) {
                AddReactionTimeout
            } else {
                // Undo the reaction that was stored locally before the request.
                conversationRepository.deleteReactionLocally(
                    context = context,
                    reactionId = reactionId
                )

                AddReactionFailure
            }
        }
    }
}
