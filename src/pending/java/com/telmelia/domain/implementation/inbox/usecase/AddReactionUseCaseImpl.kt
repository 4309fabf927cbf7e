package com.telmelia.domain.implementation.inbox.usecase

import unnamed.CommunicationRepository
import unnamed.Failure

import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.domain.api.inbox.usecase.AddReactionUseCase
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlin.time.Clock

/**
 * Adds a comment reaction optimistically: it is stored locally first, then posted.
 */
internal class AddReactionUseCaseImpl(
    analyticsTracker: AnalyticsTracker,
    private val clock: Clock,
    private val repository: CommunicationRepository
) : AddReactionUseCase {

    override val dependencies: Set<CoroutineUseCase<out UseCaseParams?, *, *>>
        get() = emptySet()

    override val logLevel: LogLevel
        get() = LogLevelPresets.standard.level

    override val name: String
        get() = "AddReactionUseCase"

    override suspend fun execute(
        requestContext: UseCaseContext,
        params: CommentReactionParams
    ): UseCaseResult = sendReaction(requestContext = requestContext, params = params)

    override fun getMetadata(params: CommentReactionParams): Map<String, String> = mapOf()

    private suspend fun sendReaction(
        requestContext: UseCaseContext,
        params: CommentReactionParams
    ): UseCaseResult {
        val activityId = params.activityId
        val commentId = params.commentId
        val userId = params.userId
        val reaction = params.emoji

        // The id is made on the device so the local record and the posted reaction share it. This
        // lets the delete below remove the same record.
        val reactionId = "RA".buildId(CommonAndroidUtils.generateId())
        val timestamp = clock.now().formatter()

        val newReaction = ActivityReactionItem(
            remoteId = reactionId,
            activityId = activityId,
            commentId = commentId,
            createdAt = timestamp,
            updatedAt = timestamp,
            emoji = reaction,
            userId = userId
        )

        // Saved before posting so the reaction shows at once. It stays in place if the post times
        // out.
        repository.saveRecord(accountId = requestContext.accountId, record = newReaction)

        return repository.postReaction(
            accountId = requestContext.accountId,
            reactionId = reactionId,
            activityId = activityId,
            commentId = newReaction.commentId,
            emoji = newReaction.emoji
        ).let { result ->
            when (result) {
                is Failure -> {
                    Logger.logErrorWithDefaults(
                        "Error when sending reaction. Message = ${result.message}",
                        result.throwable
                    )

                    // After a timeout the outcome is unknown, so the local reaction is kept and
                    // the caller is told to retry. Any other failure deletes it below.
                    if (result.throwable is HttpRequestTimeoutException) {
                        Failure(
                            message = "Error when sending reaction",
                            data = AddReactionUseCase.Failure.ShouldRetry
                        )
                    } else {
                        // The optimistic local reaction is removed when sending fails for good
                        repository.deleteReaction(
                            accountId = requestContext.accountId,
                            reactionId = reactionId
                        )

                        Failure(
                            message = "Error when sending reaction",
                            data = AddReactionUseCase.Failure.General
                        )
                    }
                }

                is SuccessResult -> {
                    // Any payload from the post is dropped, so callers only get Unit.
                    SuccessResult(Unit)
                }
            }
        }
    }
}
