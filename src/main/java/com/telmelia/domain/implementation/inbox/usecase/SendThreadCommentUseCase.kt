/*
 * Posts a comment on an activity and records the comment's status before and after the post, then
 * announces the outcome as a ConversationEvent. The flow is: mark PENDING, post, mark COMPLETED or
 * FAILED, then publish the event on one of two outlets in EventChannels. A failed post is reported
 * only through the event, and the use case itself still returns success. Timeouts become a
 * Failure, other cancellations are rethrown, and any other throwable becomes a Failure.
 */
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
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.LogLevelDefaults2
import java.util.concurrent.CancellationException

/**
 * Represents use case for sending thread comment
 */
internal class SendThreadCommentUseCase(
    private val repository: CommunicationRepository,
    private val events: EventChannels,
) : CoroutineUseCase<CommentParams, Unit> {
    override fun tags(): Set<String> = emptySet()
    override suspend fun onInvoke(
        context: UseCaseContext,
        params: CommentParams,
    ): UseCaseResult<Unit> {
        return sendThreadComment(context, params)
    }

    override val name: String
        get() = "SendThreadCommentUseCase"

    override fun logAttributes(params: CommentParams): Map<String, Any?> {
        return mapOf()
    }

    suspend fun sendThreadComment(
        context: UseCaseContext,
        params: CommentParams
    ): UseCaseResult<Unit> {
        val commentId = params.commentId
        val activityId = params.activityId
        val body = params.body
        val attachments = params.attachments
        // The service context is passed as the account to all three repository calls.
        val accountId = context.serviceContext

        return try {
            // If the post call throws, the catch blocks below do not update the status, so it
            // stays PENDING.
            repository.updateCommentStatus(accountId, commentId, ActivityCommentStatus.PENDING)
            val result = repository.postComment(accountId, commentId, activityId, body, attachments)
            repository.updateCommentStatus(
                accountId,
                commentId,
                if (result is SuccessResult) ActivityCommentStatus.COMPLETED else ActivityCommentStatus.FAILED,
            )
            // The event carries the raw values of the activity and comment ids, so both outlets
            // receive the same payload.
            val event = ConversationEvent(activityId.value, commentId.value, false)
            // Successful posts go to the shared flow, failed ones to the failure channel
            if (result is SuccessResult) {
                // The return values of tryEmit and trySend are ignored, so an event that cannot be
                // taken without suspending is not retried.
                events.mutableEvents.tryEmit(event)
            } else {
                events.responseChannel.trySend(event)
            }
            // This is returned even when the post failed, because the failure was already sent on
            // the response channel.
            SuccessResult(Unit)
        } catch (exp: TimeoutCancellationException) {
            AppLogger.warn(exp)
            AppLogger.error("Error when sending thread comment", exp)
            Failure(exp, exp.message.orEmpty(), Unit)
        } catch (exp: CancellationException) {
            AppLogger.warn(exp)
            throw exp
        } catch (exp: Throwable) {
            AppLogger.log(throwable = exp, level = LogLevel.ERROR)
            AppLogger.error("Error when sending thread comment", exp)
            Failure(exp, exp.message.orEmpty(), Unit)
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel
}
