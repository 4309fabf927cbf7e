/*
 * Saves a comment on an activity thread by passing the activity id, user id, body, mentions (taken
 * from params.enrichment) and attachments to the repository, then turns the outcome into a
 * UseCaseResult. The repository call is wrapped so that every throwable is logged and captured as
 * a Result failure, except a cancellation that is not a timeout, which is logged and rethrown. The
 * fold then maps a non-null comment to success, a null comment to a Failure with a fixed message,
 * and a captured error to a Failure that carries that error.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import unnamed.ActivityCommentWithRelations
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.AppLogger
import unnamed.ActivityParams2
import unnamed.SuccessResult
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class SaveThreadCommentUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<ActivityParams2, ActivityCommentWithRelations> {
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "SaveThreadCommentUseCase"

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: ActivityParams2): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ActivityParams2,
    ): UseCaseResult<ActivityCommentWithRelations> {
        // A timeout ends up as a failure, any other cancellation is rethrown.
        val result: Result<ActivityCommentWithRelations?> =
            try {
                // The repository is cast to CommunicationRepositoryImpl to reach
                // saveThreadComment; with any other CommunicationRepository the cast throws
                // ClassCastException, which the Throwable branch turns into a failure.
                val comment =
                    (repository as CommunicationRepositoryImpl).saveThreadComment(
                        context = context.serviceContext,
                        activityId = params.activityId,
                        userId = params.userId,
                        body = params.body,
                        mentions = params.enrichment,
                        attachments = params.attachments,
                    )
                Result.success(comment)
            } catch (error: TimeoutCancellationException) {
                // This catch must stay above the CancellationException one, because
                // TimeoutCancellationException is a subclass and would otherwise be rethrown.
                AppLogger.logCancellation(error)
                Result.failure(error)
            } catch (error: CancellationException) {
                AppLogger.logCancellation(error)
                throw error
            } catch (error: Throwable) {
                // Errors caught here are logged again in onFailure, so they reach the log twice.
                AppLogger.log(throwable = error, level = LogLevel.ERROR)
                Result.failure(error)
            }
        // A null comment from the repository gets no throwable, only the fixed message; an error
        // without a message produces an empty message string.
        return result.fold(
            onSuccess = { comment ->
                comment?.let { SuccessResult(it) }
                    ?: Failure(value = Unit, message = "Unknown error when saving thread comment")
            },
            onFailure = { error ->
                AppLogger.logError("Error when saving thread comment", error)
                Failure(throwable = error, message = error.message ?: "")
            },
        )
    }
}
