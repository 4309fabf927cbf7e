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
import unnamed.Permission
import unnamed.SaveThreadCommentParams
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class SaveThreadCommentUseCase(
    private val repository: CommunicationRepository,
) : UseCase<SaveThreadCommentParams, ActivityCommentWithRelations, Unit> {
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "SaveThreadCommentUseCase"

    override fun requiredPermissions(): Set<Permission> = emptySet()

    override fun logProperties(params: SaveThreadCommentParams): Map<String, Any> = emptyMap()

    override suspend fun UseCaseContext.execute(
        params: SaveThreadCommentParams,
    ): UseCaseResult<ActivityCommentWithRelations, Unit> {
        // A timeout ends up as a failure, any other cancellation is rethrown.
        val result: Result<ActivityCommentWithRelations?> =
            try {
                val comment =
                    (repository as CommunicationRepositoryImpl).saveThreadComment(
                        context = serviceContext,
                        activityId = params.activityId,
                        userId = params.userId,
                        body = params.body,
                        mentions = params.mentions,
                        attachments = params.attachments,
                    )
                Result.success(comment)
            } catch (error: TimeoutCancellationException) {
                // TimeoutCancellationException is itself a CancellationException, so this catch
                // must stay before the next one; otherwise a timeout would be rethrown instead of
                // becoming a failure.
                AppLogger.logCancellation(error)
                Result.failure(error)
            } catch (error: CancellationException) {
                AppLogger.logCancellation(error)
                // Any other cancellation is rethrown so that coroutine cancellation still reaches
                // the caller.
                throw error
            } catch (error: Throwable) {
                AppLogger.log(throwable = error, logLevel = LogLevel.ERROR)
                Result.failure(error)
            }
        // A null comment from the repository still counts as a failure. Every thrown error is
        // logged once more here. A missing message becomes an empty string.
        return result.fold(
            onSuccess = { comment ->
                comment?.let { Success(data = it) }
                    ?: Failure(errorData = Unit, message = "Unknown error when saving thread comment")
            },
            onFailure = { error ->
                AppLogger.logError("Error when saving thread comment", error)
                Failure(throwable = error, message = error.message ?: "")
            },
        )
    }
}
