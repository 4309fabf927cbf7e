package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.common.ActivityCommentStatus
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import unnamed.CommentParams
import unnamed.ConversationEvent
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.EventChannels
import unnamed.Failure
import unnamed.CommunicationRepository
import unnamed.Success
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import unnamed.Loggers
import java.util.concurrent.CancellationException

/**
 * Represents use case for sending thread comment
 */
internal class SendThreadCommentUseCase(
    private val repository: CommunicationRepository,
    private val events: EventChannels,
) : CoroutineUseCase {
    override fun getRequiredPermissions(): Set<String> = emptySet()
    override suspend fun invokeAction(
        context: UseCaseContext,
        params: UseCaseParams,
    ): UseCaseResult {
        // Params must be CommentParams. The cast sits outside the try, so a wrong type throws
        // instead of returning a Failure.
        return sendThreadComment(context, params as CommentParams)
    }

    override fun getName(): String = "SendThreadCommentUseCase"

    override fun getArguments(params: UseCaseParams): Map<String, String> {
        return mapOf()
    }

    suspend fun sendThreadComment(
        context: UseCaseContext,
        params: CommentParams
    ): UseCaseResult {
        val commentId = params.commentId
        val activityId = params.activityId
        val body = params.body
        val attachments = params.attachments
        val accountId = context.serviceContext

        return try {
            // If postComment throws, the later status update is skipped and the comment stays
            // PENDING.
            repository.updateCommentStatus(accountId, commentId, ActivityCommentStatus.PENDING)
            val result = repository.postComment(accountId, commentId, activityId, body, attachments)
            // A Success result becomes COMPLETED. Any other result becomes FAILED.
            repository.updateCommentStatus(
                accountId,
                commentId,
                if (result is Success) ActivityCommentStatus.COMPLETED else ActivityCommentStatus.FAILED,
            )
            val event = ConversationEvent(activityId, commentId, false)
            // Successful posts go to the shared flow, failed ones to the failure channel
            if (result is Success) {
                // Neither this call nor trySend suspends, so the use case never waits for a
                // collector.
                events.conversationEvents.tryEmit(event)
            } else {
                events.failedCommentEvents.trySend(event)
            }
            // Returns Success even when the post failed. That outcome is reported through the
            // FAILED status and the failure channel instead.
            Success(Unit)
        } catch (exp: TimeoutCancellationException) {
            AppLogger.warn(exp)
            AppLogger.error("Error when sending thread comment", exp)
            Failure(exp, exp.message.orEmpty(), Unit)
        } catch (exp: CancellationException) {
            // Other cancellations are rethrown so that coroutine cancellation reaches the caller.
            AppLogger.warn(exp)
            throw exp
        } catch (exp: Throwable) {
            AppLogger.log(throwable = exp, level = LogLevel.ERROR)
            AppLogger.error("Error when sending thread comment", exp)
            Failure(exp, exp.message.orEmpty(), Unit)
        }
    }

    override fun getLogLevel(): LogLevel = Loggers.coroutineUseCaseLogLevel
}
