/*
 * Adds an emoji reaction to an activity or comment optimistically: it builds a Reaction with a
 * fresh id and the current time, stores it through the repository, and then posts it. The post
 * result decides the outcome. On success it returns Unit. On a request timeout it keeps the stored
 * reaction and returns ShouldRetry. On any other failure it deletes the stored reaction by the
 * same id and returns General. The save must happen before the post so that the delete has a row
 * to remove.
 */
package com.telmelia.domain.implementation.inbox.usecase

import unnamed.AppLogger
import unnamed.CommentReactionParams
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.LogLevelDefaults
import unnamed.ShortIdGenerator
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

import com.telmelia.domain.api.inbox.usecase.AddReactionUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.communication.Reaction
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlin.time.Clock

internal class AddReactionUseCaseImpl(
    private val clock: Clock,
    private val repository: CommunicationRepository
) : AddReactionUseCase {

    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT_LEVEL

    override val name: String
        get() = "AddReactionUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: CommentReactionParams
    ): UseCaseResult<Unit> = sendReaction(requestContext = context, params = params)

    private suspend fun sendReaction(
        requestContext: UseCaseContext,
        params: CommentReactionParams
    ): UseCaseResult<Unit> {
        val activityId = params.activityId.value
        // commentId is nullable and is passed unchanged into both the Reaction and postReaction.
        val commentId = params.commentId?.value
        val userId = params.userId.id
        val reaction = params.emoji

        // This one generated id, prefixed with "RA", is used for the save, the post and any later
        // delete, so all three refer to the same reaction.
        val reactionId = "RA" + ShortIdGenerator.newShortId()
        // clock.now() is read once, so createdAt and updatedAt hold identical strings.
        val timestamp = InstantFormatter.format(clock.now())

        val newReaction = Reaction(
            id = reactionId,
            activityId = activityId,
            commentId = commentId,
            createdAt = timestamp,
            updatedAt = timestamp,
            body = reaction,
            userId = userId
        )

        repository.saveReaction(context = requestContext.serviceContext, reaction = newReaction)

        // The post reads commentId and body from newReaction, so it sends exactly what was stored.
        return repository.postReaction(
            context = requestContext.serviceContext,
            reactionId = reactionId,
            activityId = activityId,
            commentId = newReaction.commentId,
            emoji = newReaction.body
        ).let { result ->
            when (result) {
                is Failure -> {
                    AppLogger.logError(
                        "Error when sending reaction. Message = ${result.message}",
                        result.throwable
                    )

                    // Only a timeout keeps the local reaction and asks the caller to retry. Every
                    // other failure type takes the delete branch.
                    if (result.throwable is HttpRequestTimeoutException) {
                        Failure(
                            message = "Error when sending reaction",
                            value = AddReactionUseCase.Failure.ShouldRetry
                        )
                    } else {
                        // The optimistic local reaction is removed when sending fails for good
                        repository.deleteReaction(
                            context = requestContext.serviceContext,
                            reactionId = reactionId
                        )

                        Failure(
                            message = "Error when sending reaction",
                            value = AddReactionUseCase.Failure.General
                        )
                    }
                }

                is SuccessResult -> {
                    // Whatever value the repository returned on success is discarded.
                    SuccessResult(Unit)
                }
            }
        }
    }
}
